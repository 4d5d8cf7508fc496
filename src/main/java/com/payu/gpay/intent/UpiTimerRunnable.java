package com.payu.gpay.intent;

import com.talnetro.checkout.sdk.SdkCountDownTimer;

/**
 * Posted by the UPI SDK's timer when it ends (kind 4 of the R8-merged DispatchRunnable). target
 * must be the SdkCountDownTimer; taskType is the kind it had in DispatchRunnable (4).
 */
public final class UpiTimerRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    @Override
    public final void run() {
        SdkCountDownTimer countDownTimer = (SdkCountDownTimer) this.target;
        // The timer's target must be com.payu.upisdk.upi.a. c() runs only while that
        // object's activity is alive.
        if (((com.payu.upisdk.upi.a) countDownTimer.getTarget()).a_3.isFinishing() || ((com.payu.upisdk.upi.a) countDownTimer.getTarget()).a_3.isDestroyed()) {
            return;
        }
        ((com.payu.upisdk.upi.a) countDownTimer.getTarget()).c();
    }

    public UpiTimerRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
