/*
 * Runs one of five small actions chosen by kind. Kinds 0 to 3 do nothing beyond reading a static
 * member, while any other kind restarts an OTP hash request.
 */
package com.talnetro.checkout.sdk;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The static field reads only make sure the owning class is initialized
        switch (this.kind) {
            case 0:
                int trigger = AppConfig.initTrigger;
                return;
            case 1:
                int trigger2 = AppConfig.initTrigger;
                return;
            case 2:
                int trigger3 = AppConfig.initTrigger;
                return;
            case 3:
                Class<?> trigger4 = AlarmManagerSchedulerBroadcastReceiver.class;
                return;
            default:
                Class<?> trigger5 = com.payu.otpassist.apis.OtpAssistManager.class;
                com.payu.otpassist.apis.OtpAssistManager otpAssist = com.payu.otpassist.apis.OtpAssistManager.instance;
                // The retry count and cached hash are cleared before the request is sent, so it
                // starts with zero retries and no stale hash. It uses the transaction id already
                // stored on the manager.
                com.payu.otpassist.apis.OtpAssistManager.retryCount = 0;
                com.payu.otpassist.apis.OtpAssistManager.hashValue = null;
                otpAssist.requestHash(com.payu.otpassist.apis.OtpAssistManager.transactionId);
                return;
        }
    }
}
