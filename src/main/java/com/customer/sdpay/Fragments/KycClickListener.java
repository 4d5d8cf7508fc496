/*
 * On click, shows one of three error alerts for the AddBalanceFragment held by its host. The kind
 * passed to the constructor picks the text, and the alert uses that fragment's activity.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

public final class KycClickListener implements View.OnClickListener {
    public final int kind;
    public final com.google.mlkit.common.internal.model.a host;

    public KycClickListener(int kind, com.google.mlkit.common.internal.model.a host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        com.google.mlkit.common.internal.model.a host = this.host;
        // Kind 0 asks for both KYC and bank details, and kind 1 asks only for bank details. Any
        // other value, such as 2 or -1, falls to the default, which joins two string resources
        // with a newline.
        switch (kind) {
            case 0:
                AppUtils.showAlert("Error",
                        "Please update your KYC and Bank Detail and verify it.Contact to admin for your virtual account.",
                        ((AddBalanceFragment) host.c_2).getActivity(), null);
                return;
            case 1:
                AppUtils.showAlert("Error", "Please update your bank detail and verify it.",
                        ((AddBalanceFragment) host.c_2).getActivity(),  null);
                return;
            default:
                AppUtils.showAlert("Error",
                        ((AddBalanceFragment)host.c_2).getString(R.string.your_account_was_not_kyc_verified) + "\n"
                                + ((AddBalanceFragment)host.c_2).getString(R.string.please_verified_kyc_first),
                        ((AddBalanceFragment) host.c_2).getActivity(), null);
                return;
        }
    }

}
