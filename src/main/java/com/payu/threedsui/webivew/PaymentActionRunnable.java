/*
 * Finishes a web payment on the activity held by a WebPaymentBridge, with the step chosen by an
 * action code. Action 0 handles a cancel. Action 1 passes the stored merchantResponse and
 * payUResponse to PaymentHolder.frameCache and closes the activity. Any other code cancels the
 * bridge's timer and queues action 1 on the UI thread. Each branch first checks that the activity
 * exists and is neither finishing nor destroyed, so a late call does nothing.
 */
package com.payu.threedsui.webivew;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.media.m;
import android.widget.Toast;

import com.payu.base.listeners.BaseTransactionListener;
import com.payu.gpay.utils.PaymentHolder;

import java.util.HashMap;

public final class PaymentActionRunnable implements Runnable {
    public final  WebPaymentBridge bridge;

    public final  int action;

    public PaymentActionRunnable(WebPaymentBridge bridge,  int action) {
       
        this.action = action; this.bridge = bridge;
    }
    @Override
    public void run() {
        switch (action) {
            case 0: {
                Activity currentActivity = bridge.activity;
                if (currentActivity != null && !Boolean.valueOf(currentActivity.isFinishing()) && !(currentActivity != null ? currentActivity.isDestroyed() : null) && currentActivity != null) {
                    Intent intent = new Intent();
                    Toast.makeText(currentActivity, "User cancelled it, please verify with your server.", Toast.LENGTH_SHORT).show();
                    if (currentActivity != null) {
                        // Result code 0 equals Activity.RESULT_CANCELED, so the caller receives a
                        // cancelled result with an empty intent.
                        currentActivity.setResult(0, intent);
                    }
                    if (currentActivity != null) {
                        currentActivity.finish();
                    }
                }
                return;
            }
            case 1: {
                Activity currentActivity = bridge.activity;
                if (currentActivity != null && !Boolean.valueOf(currentActivity.isFinishing()) && !(currentActivity != null ? currentActivity.isDestroyed() : null) && currentActivity != null) {
                    // success is set to true only by onSuccess; onFailure leaves it unchanged and
                    // onPayuFailure sets it to false.
                    if (bridge.success) {
                        if (PaymentHolder.frameCache != null) {
                            HashMap<String, String> extraParams = new HashMap<>();
                            extraParams.put("merchantResponse", bridge.merchantResponse);
                            extraParams.put("payUResponse", bridge.payUResponse);
                            m frameCache = PaymentHolder.frameCache;
                                // The success path passes the map as text, from
                                // HashMap.toString(), e.g. {merchantResponse=...,
                                // payUResponse=...} in unspecified order and with "null" for an
                                // unset response, plus an empty string.
                                com.google.mlkit.common.internal.model.a.l((com.google.mlkit.common.internal.model.a) frameCache.c_2, extraParams.toString(), "", (BaseTransactionListener) frameCache.b_2);

                        }
                    } else {
                        if (PaymentHolder.frameCache != null) {
                            HashMap<String, String> extraParams = new HashMap<>();
                            extraParams.put("merchantResponse", bridge.merchantResponse);
                            extraParams.put("payUResponse", bridge.payUResponse);
                            // The failure path passes the map object itself instead of its text
                            // form.
                            PaymentHolder.frameCache.l(extraParams);
                        }
                    }
                    // The activity finishes even when frameCache is null, in which case no
                    // response is passed on.
                    currentActivity.finish();
                }
                return;
            }
            default: {
                Activity currentActivity = bridge.activity;
                if (currentActivity != null && !Boolean.valueOf(currentActivity.isFinishing()) && !(currentActivity != null ? currentActivity.isDestroyed() : null) && currentActivity != null) {
                    // The pending timer is cancelled before the responses are delivered.
                    CountDownTimer localCountDownTimer = bridge.timer;
                    if (localCountDownTimer != null) {
                        localCountDownTimer.cancel();
                    }
                    if (!(currentActivity != null ? currentActivity.isFinishing() : false) && !(currentActivity != null ? currentActivity.isDestroyed() : false)) {
                        // Rather than delivering here, this re-runs the class with action 1 on the
                        // UI thread, which repeats the activity checks there.
                        currentActivity.runOnUiThread(new PaymentActionRunnable(bridge,  1));
                    }
                }
                return;
            }
        }

    }
}
