package com.customer.sdpay.Fragments;

import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

/**
 * Host set on the recharge plan adapter by RechargePlanCallback2 (kind 4). A plan tap reads the
 * plan fragment through callback; an action that needs KYC shows the not-verified alert there.
 */
public final class PlanSelectListener implements BoardingTimesHost {
    public final RechargePlanCallback2 callback;
    public final int kind;

    public PlanSelectListener(RechargePlanCallback2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onKycNotVerified() {
        PrepaidPlanFragment fragment = this.callback.fragment;
        AppUtils.showAlert(fragment.getString(R.string.your_account_was_not_kyc_verified), fragment.getString(R.string.please_verified_kyc_first), fragment.getActivity(), null);
    }
}
