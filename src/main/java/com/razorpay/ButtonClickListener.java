package com.razorpay;

import android.content.DialogInterface;

/**
 * Kind 0 calls onPositiveButtonClick, kind 1 calls onNegativeButtonClick, and any other kind calls
 * the presenter's loadForm with an empty string. The target must be the matching type, or the cast throws.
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
                // The library's class files carry no inner-class table, so the nested callback is
                // named by its binary name.
                ((CheckoutUtils$BackButtonDialogCallback) obj).onPositiveButtonClick();
                return;
            case 1:
                ((CheckoutUtils$BackButtonDialogCallback) obj).onNegativeButtonClick();
                return;
            default:
                ((CheckoutPresenterImpl) obj).loadForm("");
                return;
        }
    }
}
