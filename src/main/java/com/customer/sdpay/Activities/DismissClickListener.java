/*
 * Closes a dialog when a view is clicked. Kinds 1 to 5 dismiss it only while it is showing, while
 * kind 0 and any kind outside 0-5 call dismiss without checking.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;
import android.view.View;


public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The dialog every kind closes; it is given at construction and never replaced.
     */
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every kind acts on the same dialog; the kind only decides whether isShowing is checked
        // before dismissing.
        switch (this.kind) {
            case 0:
                int i = SeatPassengerDetailsActivity.INITIAL_VALUE;
                this.dialog.dismiss();
                return;
            case 1:
                Dialog dialog = this.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 3:
                Dialog dialog3 = this.dialog;
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                    return;
                }
                return;
            case 4:
                Dialog dialog4 = this.dialog;
                if (dialog4.isShowing()) {
                    dialog4.dismiss();
                    return;
                }
                return;
            case 5:
                Dialog dialog5 = this.dialog;
                if (dialog5.isShowing()) {
                    dialog5.dismiss();
                    return;
                }
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
