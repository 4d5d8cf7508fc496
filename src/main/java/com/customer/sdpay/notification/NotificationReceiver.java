/*
 * Cancels the notification named in an action broadcast, then logs whether the Accept or the
 * Reject action was chosen.
 */
package com.customer.sdpay.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing notificationId extra falls back to 0, so only a notification posted with id 0
        // would then be cancelled.
        int notifId = intent.getIntExtra("notificationId", 0);
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notifId);

        String action = intent.getAction();
        // The comparison starts from the literal, so a null or unknown action just skips both logs
        // after the cancel.
        if ("Accept".equals(action)) {
            Log.v("shuffTest", "Pressed YES");
        } else if ("Reject".equals(action)) {
            Log.v("shuffTest", "Pressed NO");
        }

    }
}
