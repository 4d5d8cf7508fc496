package com.google.mlkit.common.internal.model;

import android.view.View;

import com.customer.sdpay.Fragments.AddBalanceFragment;

/**
 * R8-merged toggle listener of the app ({@code new a(kind, target, extra)}); c_2 is the target,
 * d_2 the extra view. Kind 11: AddBalanceFragment online/offline switch (c_2 the fragment, d_2
 * its root view).
 */
public final class a implements com.llollox.androidtoggleswitch.widgets.f {
    public final int a_3;
    public final Object c_2;
    public final Object d_2;

    public a(int kind, Object target, Object extra) {
        this.a_3 = kind;
        this.c_2 = target;
        this.d_2 = extra;
    }

    /**
     * Kind 11: position 1 selects offline (bank transfer or QR with reference and receipt
     * image), any other position online; amount and reference are cleared first, then the
     * availability of the chosen mode is applied.
     */
    @Override
    public final void d(int position) {
        switch (this.a_3) {
            case 11: {
                AddBalanceFragment fragment = (AddBalanceFragment) this.c_2;
                fragment.amountEdit.setText("");
                fragment.referenceEdit.setText("");
                fragment.balanceMode = position == 1 ? 1 : 0;
                if (position == 1) {
                    fragment.paymentMode = "Offline";
                    fragment.qrScannerLayout.setVisibility(View.VISIBLE);
                    fragment.paymentMethodLayout.setVisibility(View.VISIBLE);
                    fragment.attachmentImage.setVisibility(View.VISIBLE);
                } else {
                    fragment.paymentMode = "Online";
                    fragment.qrScannerLayout.setVisibility(View.GONE);
                    fragment.paymentMethodLayout.setVisibility(View.GONE);
                    fragment.attachmentImage.setVisibility(View.GONE);
                }
                fragment.updateBalanceStatus();
                return;
            }
            default:
                return;
        }
    }
}
