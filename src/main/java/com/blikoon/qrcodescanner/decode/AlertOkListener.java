package com.blikoon.qrcodescanner.decode;

import android.content.DialogInterface;

/**
 * Dialog button listener of the app (R8 merged into this package, {@code new AlertOkListener(builder, listener,
 * kind)}); a is the dialog's builder, b the listener told when the dialog closes. Kind 1: the
 * OK of the KYC-submitted alert closes it and hands it to b, which refreshes the KYC screen.
 */
public final class AlertOkListener implements DialogInterface.OnClickListener {
    public final Object a;
    public final Object b;
    public final int c;

    public AlertOkListener(Object builder, Object listener, int kind) {
        this.a = builder;
        this.b = listener;
        this.c = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.c) {
            case 1:
                dialog.dismiss();
                ((DialogInterface.OnDismissListener) this.b).onDismiss(dialog);
                return;
            default:
                return;
        }
    }
}
