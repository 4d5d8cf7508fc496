package com.payu.otpassist.javascriptinterface;

/**
 * Stand-in for the OTP-assist bridge's runnable, which is not in the tree: SdkCountDownTimer kind 3
 * posts it when the OTP wait ends. It does nothing here.
 */
public final class a implements Runnable {
    public final PayUOtpAssistWebInterface target;
    public final int kind;

    public a(PayUOtpAssistWebInterface target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
