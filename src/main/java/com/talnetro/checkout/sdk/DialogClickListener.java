/*
 * Handles clicks on the cancel confirmation sheet. Type 0 publishes TRUE to the view model's
 * cancelConfirmed value and then dismisses the sheet. Every other type only dismisses, leaving the
 * view model untouched.
 */
package com.talnetro.checkout.sdk;

import android.view.View;


public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final CancelConfirmationBottomSheet dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CancelConfirmationBottomSheet cancelConfirmationBottomSheet = this.dialog;
                // The value is set before dismiss runs, so it is published while the sheet is
                // still shown.
                cancelConfirmationBottomSheet.viewModel.getValue().cancelConfirmed.setValue(Boolean.TRUE);
                cancelConfirmationBottomSheet.dismiss();
                return;
            default:
                int i = CancelConfirmationBottomSheet.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
        }
    }

    public DialogClickListener(CancelConfirmationBottomSheet cancelConfirmationBottomSheet, int i) {
        this.type = i;
        this.dialog = cancelConfirmationBottomSheet;
    }
}
