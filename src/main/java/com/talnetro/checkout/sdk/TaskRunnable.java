package com.talnetro.checkout.sdk;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * The kind picks the body; kinds 0 to 2 run the same body.
 */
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
                int trigger4 = AlarmManagerSchedulerBroadcastReceiver.a_3;
                return;
            default:
                int trigger5 = com.payu.otpassist.apis.a.a_3;
                com.payu.otpassist.apis.b otpAssist = com.payu.otpassist.apis.b.a;
                // These two static fields are reset before b.i is passed to b.b, so that call sees
                // d as 0 and f as null.
                com.payu.otpassist.apis.b.d = 0;
                com.payu.otpassist.apis.b.f = null;
                otpAssist.b(com.payu.otpassist.apis.b.i);
                return;
        }
    }
}
