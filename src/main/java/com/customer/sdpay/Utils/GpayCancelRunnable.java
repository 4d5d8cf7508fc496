package com.customer.sdpay.Utils;

import android.app.Activity;
import android.content.Intent;

import com.payu.gpay.intent.IntentJsBridge;

/**
 * Runnable posted by the PayU GPay intent bridge to cancel its screen with the network result.
 * The result goes back under the GPay SDK's intent extra
 * key (string payu_network_result).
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
            returnIntent.putExtra(gpayHandler.activity.getString(com.customer.sdpay.R.string.payu_network_result), (String) this.payload);
            // The activity's state is checked again before
            // finish().
            gpayHandler.activity.setResult(Activity.RESULT_CANCELED, returnIntent);
            if (gpayHandler.activity != null && !gpayHandler.activity.isFinishing() && !gpayHandler.activity.isDestroyed()) {
                gpayHandler.activity.finish();
            }
        }
    }
}
