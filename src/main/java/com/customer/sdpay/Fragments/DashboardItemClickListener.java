package com.customer.sdpay.Fragments;

import com.customer.sdpay.R;

/**
 * Host of the dashboard's main-item pager. Kind 0: an item that needs KYC was clicked by a user
 * who is not verified, so the dashboard shows its KYC dialog.
 */
public final class DashboardItemClickListener implements BoardingTimesHost {
    public final DashboardFragment fragment;
    public final int kind;

    public DashboardItemClickListener(DashboardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onKycNotVerified() {
        switch (this.kind) {
            case 0:
            default:
                this.fragment.showKycDialog(this.fragment.getString(R.string.your_account_was_not_kyc_verified), this.fragment.getString(R.string.please_verified_kyc_first), this.fragment.getContext());
                break;
        }
    }
}
