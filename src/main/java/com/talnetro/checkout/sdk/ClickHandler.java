/*
 * Handles taps on the receipt sheet: kind 0 opens a cancel-confirmation bottom sheet through the
 * parent fragment manager, and any other kind stops both of the sheet's timers and then dismisses
 * it.
 */
package com.talnetro.checkout.sdk;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ReceiptSheetFragment fragment;

    public ClickHandler(ReceiptSheetFragment receiptSheetFragment, int i) {
        this.kind = i;
        this.fragment = receiptSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        ReceiptSheetFragment receiptSheetFragment = this.fragment;
        switch (this.kind) {
            case 0:
                FragmentManager parentFragmentManager = receiptSheetFragment.getParentFragmentManager();
                new CancelConfirmationBottomSheet().show(parentFragmentManager, "CancellationConfirmation");
                return;
            default:
                // Both timers are cancelled before dismissing so that neither keeps ticking once
                // the sheet is gone; each must already be set, since cancel is called without a
                // null check.
                CountDownTimer countDownTimer = receiptSheetFragment.countDownTimer;
                countDownTimer.cancel();
                countDownTimer = receiptSheetFragment.progressTimer;
                countDownTimer.cancel();
                receiptSheetFragment.dismiss();
                return;
        }
    }
}
