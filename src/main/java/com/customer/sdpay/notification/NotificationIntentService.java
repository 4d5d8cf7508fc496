/*
 * Handles the left and right notification actions on the IntentService worker thread. Each toast
 * is posted to the main looper through ToastRunnable, because a toast needs a Looper thread.
 */
package com.customer.sdpay.notification;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class NotificationIntentService extends IntentService {

    public NotificationIntentService() {
        super("notificationIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String action = intent.getAction();
        // Switching on a null action throws NullPointerException; any action other than left or
        // right does nothing.
        switch (action) {
            case "left":
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, 0));
                break;
            case "right":
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, 1));
                break;
        }
    }
}
