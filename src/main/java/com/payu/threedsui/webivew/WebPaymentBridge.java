/*
 * Receives payment outcome callbacks from JavaScript in a WebView and records them for
 * PaymentActionRunnable. Success and failure reports store their messages and start a countdown
 * timer, while a cancel queues action 0 on the activity's UI thread.
 */
package com.payu.threedsui.webivew;

import android.app.Activity;
import android.os.CountDownTimer;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.b1;

import com.talnetro.checkout.sdk.SdkCountDownTimer;
import com.payu.gpay.utils.PaymentHolder;

public final class WebPaymentBridge {
    public final Activity activity;
    public String merchantResponse,payUResponse;
    public boolean success;
    public CountDownTimer timer;

    public WebPaymentBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onSuccess(String msg) {
        this.merchantResponse = msg;
        this.success = true;
        startCancelTimer();
    }

    @JavascriptInterface
    public void onFailure(String msg) {
        // Only the message is stored, so success stays false unless onSuccess ran earlier.
        this.merchantResponse = msg;
        startCancelTimer();
    }

    @JavascriptInterface
    public void onPayuFailure(String msg) {
        if (this.activity != null) {
            this.success = false;
            this.payUResponse = msg;
            startCancelTimer();
        }
    }

    public void startCancelTimer() {
        long  timerInterval = ((b1) PaymentHolder.config.options).b;

        // Each call creates and starts a new timer and keeps it in timer, the field
        // PaymentActionRunnable cancels.
        timer = new SdkCountDownTimer(this, 4, timerInterval).start();

    }

      @JavascriptInterface
    public void onCancel() {
        onCancel("");
    }

    @JavascriptInterface
    public void onCancel(String msg) {

        if (this.activity != null) {
            final Activity currentActivity = this.activity;
            if (!Boolean.valueOf(currentActivity.isFinishing()) && !(currentActivity != null ? currentActivity.isDestroyed() : null)) {
                if (currentActivity != null) {
                    // JavascriptInterface methods are called off the main thread, so the cancel
                    // work is handed to the UI thread.
                    currentActivity.runOnUiThread(new PaymentActionRunnable(this,  0));
                }

            }
        }
    }
}
