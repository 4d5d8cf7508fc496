/*
 * Shows a long toast naming the pressed notification button, using the base context of the service
 * that created it. NotificationIntentService creates it with index 0 or 1 and posts it to the main
 * thread.
 */
package com.customer.sdpay.notification;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {

    public final int buttonIndex;
    public final NotificationIntentService service;

    public ToastRunnable(NotificationIntentService service, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.service = service;
    }

    @Override
    public void run() {
        switch (buttonIndex) {
            case 0:
                Toast.makeText(service.getBaseContext(), "You clicked the left button", Toast.LENGTH_LONG).show();
                break;
            // Any index other than 0 is reported as the right button.
            default:
                Toast.makeText(service.getBaseContext(), "You clicked the right button", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
