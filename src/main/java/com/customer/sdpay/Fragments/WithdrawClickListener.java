/*
 * Handles clicks for WithdrawFragment, with the action code fixed at construction: code 0 runs the
 * withdraw button flow and any other code dismisses the KYC dialog. The withdraw flow checks the
 * form, the entered PV against the available balance and the withdrawable flag before moving on to
 * the OTP steps.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Utils.AppUtils;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int action;
    public final WithdrawFragment fragment;

    public WithdrawClickListener(WithdrawFragment withdrawFragment, int action) {
        this.action = action;
        this.fragment = withdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WithdrawFragment withdrawFragment = this.fragment;
        switch (action) {
            case 0:
                // The flow continues only when validateForm() returns false; otherwise this
                // listener does nothing more.
                if (!withdrawFragment.validateForm()) {
                    // The entered PV may equal the available amount: 500 against 500 passes,
                    // 500.01 does not; non-numeric input throws from parseDouble.
                    if (Double.parseDouble(withdrawFragment.edtPv.getText().toString()) <= withdrawFragment.txtavailablePv) {
                        // Compared case-sensitively with "True"; any other value shows the
                        // pending-withdrawal alert.
                        if (withdrawFragment.withdrawable.equals("True")) {
                            boolean otpSent = withdrawFragment.OTPsent;
                            // Runs across clicks: the first requests an OTP, then the OTP dialog
                            // reopens while otpStr is empty, then the form is checked again and
                            // the request is sent.
                            if (!otpSent) {
                                withdrawFragment.verifyMobileKYC();
                            } else if (otpSent && withdrawFragment.otpStr.equals("")) {
                                withdrawFragment.showOTPScreen();
                            } else if (!withdrawFragment.validateForm()) {
                                withdrawFragment.verifyOTP();
                            }
                        } else {
                            AppUtils.showAlert("Pending Withdrawal", "Your last withdrawal request is pending yet. Can't request again until last one is cleared.", withdrawFragment.getActivity(), null);
                        }
                    } else {
                        AppUtils.showAlert("Insufficient", "You do not have Enough to Withdraw", withdrawFragment.getActivity(), null);
                    }
                }
                return;
            // Every code other than 0 dismisses the KYC dialog.
            default:
                withdrawFragment.kycdialog.dismiss();
                return;
        }
    }
}
