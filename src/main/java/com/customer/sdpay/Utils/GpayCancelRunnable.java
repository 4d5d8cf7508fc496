package com.customer.sdpay.Utils;

import android.content.Intent;

import com.payu.gpay.intent.IntentJsBridge;

/**
 * Runnable posted by the PayU GPay intent bridge to cancel its screen with the network result,
 * formerly kind 25 of UiRunnableDispatcher. It reads the result key from the GPay SDK's string
 * resources (com.payu.gpay.f), so it builds only when that class is present.
 */
public final class GpayCancelRunnable implements Runnable {
    public final Object receiver;
    public final Object payload;

    public GpayCancelRunnable(Object receiver, Object payload) {
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        IntentJsBridge gpayHandler = (IntentJsBridge) this.receiver;
        if (gpayHandler.activity != null && !gpayHandler.activity.isFinishing() && !gpayHandler.activity.isDestroyed()) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(gpayHandler.activity.getString(com.payu.gpay.f.payu_network_result), (String) this.payload);
            // 0 is Activity.RESULT_CANCELED; the activity's state is checked again before
            // finish().
            gpayHandler.activity.setResult(0, returnIntent);
            if (gpayHandler.activity != null && !gpayHandler.activity.isFinishing() && !gpayHandler.activity.isDestroyed()) {
                gpayHandler.activity.finish();
            }
        }
    }
}
