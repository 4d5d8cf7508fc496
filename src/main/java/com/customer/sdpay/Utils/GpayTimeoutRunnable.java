package com.customer.sdpay.Utils;

import com.talnetro.checkout.sdk.SdkCountDownTimer;

/**
 * Runnable the PayU GPay intent timer posts when it has waited long enough: it
 * reports the bridge's result and closes, as the bridge does itself.
 */
public final class GpayTimeoutRunnable implements Runnable {
    public final Object target;

    public GpayTimeoutRunnable(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        SdkCountDownTimer timer = (SdkCountDownTimer) this.target;
        new com.payu.gpay.intent.IntentResultRunnable(timer.getTarget(), 0).run();
    }
}
