// Stand-in for the PayU checkout's OTP countdown (not in the first commit).
package com.payu.ui.viewmodel;

import android.os.CountDownTimer;

/**
 * 30-second countdown of the checkout's OTP login. kind 1 is the OTP submission: its progress (0 to
 * 100) goes to the view model's otpSubmitProgress; any other kind is the resend wait: the seconds
 * left go to resendOtpTimer.
 */
public final class OtpCountDownTimer extends CountDownTimer {
    private static final long DURATION_MS = 30_000;
    public final CheckoutViewModel model;
    public final int kind;

    public OtpCountDownTimer(CheckoutViewModel model, int kind) {
        super(DURATION_MS, 1_000);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (kind == 1) {
            model.getOtpSubmitProgress().setValue((int) ((DURATION_MS - millisUntilFinished) * 100 / DURATION_MS));
        } else {
            model.getResendOtpTimer().setValue((int) (millisUntilFinished / 1_000));
        }
    }

    @Override
    public void onFinish() {
        if (kind == 1) {
            model.getOtpSubmitProgress().setValue(100);
        } else {
            model.getResendOtpTimer().setValue(0);
        }
    }
}
