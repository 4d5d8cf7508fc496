package com.customer.sdpay.Fragments;

import android.view.View;

/**
 * Dismisses the host's successDialog. Both switch branches do the same thing, so type has no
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
                fragment.successDialog.dismiss();
                break;
            default:
                fragment.successDialog.dismiss();
                break;
        }
    }

    public DismissClickListener(BankPayMultipleVerifyFragment fragment, int type) {
        this.type = type;
        this.popup = fragment;
    }
}
