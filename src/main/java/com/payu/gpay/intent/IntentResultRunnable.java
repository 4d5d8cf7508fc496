package com.payu.gpay.intent;

import android.app.Activity;

/**
 * Reports the result of the GPay intent page to the merchant's PayUGPayCallback and closes the
 * activity (kind 0 of the R8-merged DispatchRunnable). target must be the IntentJsBridge, or run()
 * throws ClassCastException; taskType is the kind it had in DispatchRunnable (0).
 */
public final class IntentResultRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    @Override
    public final void run() {
        IntentJsBridge intentJsBridge = (IntentJsBridge) this.target;
        Activity activity = intentJsBridge.activity;
        // The result is reported only while the activity is neither finishing nor
        // destroyed. Otherwise no callback fires at all.
        if (activity != null && !activity.isFinishing()) {
            Activity currentActivity = intentJsBridge.activity;
            if (!currentActivity.isDestroyed()) {
                if (intentJsBridge.isSuccess) {
                    if (com.payu.gpay.utils.GPayCallbackHolder.SINGLETON.getPayUGPayCallback() != null) {
                        com.payu.gpay.utils.GPayCallbackHolder.SINGLETON.getPayUGPayCallback().onPaymentSuccess(intentJsBridge.payuResponse, intentJsBridge.errorMessage);
                    }
                } else if (com.payu.gpay.utils.GPayCallbackHolder.SINGLETON.getPayUGPayCallback() != null) {
                    com.payu.gpay.utils.GPayCallbackHolder.SINGLETON.getPayUGPayCallback().onPaymentFailure(intentJsBridge.payuResponse, intentJsBridge.errorMessage);
                }
                // The callback may already have finished or destroyed the activity, so its
                // state is checked again before finish().
                if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                    currentActivity.finish();
                }
            }
        }
    }

    public IntentResultRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
