package com.customer.sdpay.Fragments;

import android.view.View;

/**
 * Dismisses the host's dialog (the OTP dialog or the success dialog, whichever it holds). Both switch branches do the same thing, so type has no
 * effect on the result.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final BankPayMultipleVerifyFragment popup;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BankPayMultipleVerifyFragment fragment = this.popup;
        switch (type) {
            case 0:
                fragment.dialog.dismiss();
                break;
            default:
                fragment.dialog.dismiss();
                break;
        }
    }

    public DismissClickListener(BankPayMultipleVerifyFragment fragment, int type) {
        this.type = type;
        this.popup = fragment;
    }
}
