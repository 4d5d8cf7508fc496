package com.razorpay;

import android.content.DialogInterface;

/**
 * Kind 0 calls onPositiveClick, kind 1 calls onNegativeClick, and any other kind passes an empty
 * result. The target must be the matching type, or the cast throws.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DialogController) obj).onPositiveClick();
                return;
            case 1:
                ((DialogController) obj).onNegativeClick();
                return;
            default:
                ((DialogResultReceiver) obj).onDialogResult("");
                return;
        }
    }
}
