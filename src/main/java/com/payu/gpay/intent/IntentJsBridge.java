/*
 * Receives payment results from JavaScript in a WebView and acts on the activity. onSuccess and
 * onFailure store the text in errorMessage and call closeActivity, which cancels any pending timer
 * and posts an IntentResultRunnable, while onCancel posts a GpayCancelRunnable instead.
 * onPayuSuccess and onPayuFailure record isSuccess and payuResponse and start an
 * SdkCountDownTimer, which is kept in timer. The runnables and the timer all get this bridge as
 * their argument.
 */
package com.payu.gpay.intent;

import android.app.Activity;
import android.os.CountDownTimer;
import com.customer.sdpay.Utils.GpayCancelRunnable;
import android.webkit.JavascriptInterface;

import com.talnetro.checkout.sdk.SdkCountDownTimer;
import com.payu.gpay.utils.PaymentHolder;

public final class IntentJsBridge {
    public final Activity activity;
    public CountDownTimer timer;
    public String payuResponse;
    public Boolean isSuccess = false;
    public String errorMessage;


    public IntentJsBridge(Activity activity) {
        this.activity = activity;
    }
    //<editor-fold desc=" Result from Javascript">
    @JavascriptInterface
    public void onSuccess() {
        PaymentHolder.log("Javascript onSuccess ");
        onSuccess("");
    }

    @JavascriptInterface
    public void onSuccess(String result) {
        PaymentHolder.log("Javascript onSuccess " + result);
        errorMessage = result;
        closeActivity();
    }

    @JavascriptInterface
    public void onCancel() {
        PaymentHolder.log("Javascript onCancel ");
        onCancel("");
    }

    @JavascriptInterface
    public void onCancel(String result) {
        PaymentHolder.log("Javascript onCancel " + result);
        // JavascriptInterface methods run off the UI thread, so the work is posted with
        // runOnUiThread, and it is skipped when the activity is finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(new GpayCancelRunnable(this, result));
    }

    @JavascriptInterface
    public void onFailure(String result) {
        PaymentHolder.log("Javascript onFailure Result " + result);
        errorMessage = result;
        closeActivity();
    }

    //</editor-fold>

    @JavascriptInterface
    public void onPayuSuccess(String response) {

        PaymentHolder.log("Javascript onPayuSuccess " + response);
        isSuccess = true;
        payuResponse = response;
        PaymentHolder.log("onPayUSucess " + response);
        timer = new SdkCountDownTimer(this, 100000L, 2).start();
    }


    @JavascriptInterface
    public void onPayuFailure(String response) {
        PaymentHolder.log("Javascript onPayuFailure Result " + response);
        // With a null activity the result fields keep their old values, but the timer still
        // starts.
        if (activity != null) {
            isSuccess = false;
            payuResponse = response;
        }
        timer = new SdkCountDownTimer(this, 100000L, 2).start();
    }


    public final void closeActivity() {
        // The timer is cancelled before the activity check, so it stops even when the activity is
        // already gone.
        if (timer != null) {
            timer.cancel();
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(new IntentResultRunnable(this, 0));
    }

}
