/*
 * Handles clicks for BankPayFragment's bankDialog and dialog. The mode given at construction picks
 * which dialog closes and what follows.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
  public final int mode;
  public final BankPayFragment fragment;

  public DialogClickListener(BankPayFragment fragment, int opcode) {
    this.mode = opcode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int opcode = this.mode;
    BankPayFragment fragment = this.fragment;
    switch (opcode) {
      case 0:
        fragment.bankDialog.dismiss();
        // When not busy, it requests an OTP and shows its dialog. When busy with no OTP entered,
        // it reopens the dialog without a new request. When busy with an OTP, it submits the
        // transfer.
        if (!fragment.isBusy) {
          fragment.requestBankPayOtp();
          fragment.showOtpDialog();
          return;
        } else if (fragment.isBusy && TextUtils.isEmpty(fragment.otp)) {
          fragment.showOtpDialog();
          return;
        } else {
          fragment.submitBankTransfer();
          return;
        }
      case 1:
        fragment.bankDialog.dismiss();
        return;
      case 2:
        fragment.dialog.dismiss();
        return;
      case 3:
        fragment.dialog.dismiss();
        return;
      default:
        // Any mode not listed clears the chosen account type before closing.
        fragment.accountType = "";
        fragment.bankDialog.dismiss();
        return;
    }
  }
}
