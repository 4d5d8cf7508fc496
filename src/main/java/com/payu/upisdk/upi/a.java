package com.payu.upisdk.upi;

import android.app.Activity;

/**
 * Stand-in for the PayU UPI SDK's payment handler, which is not in the tree: only the members its
 * timer (SdkCountDownTimer kind 5, UpiTimerRunnable) uses.
 */
public class a {
    public Activity a_3;
    /** e: the payment succeeded; c and f: the PayU and merchant responses; g: its config; h: the merchant's web view listener, if any. */
    public boolean e;
    public String c;
    public String f;
    public com.payu.upisdk.bean.UpiConfig g;
    public com.payu.upisdk.callbacks.WebViewListener h;

    public void c() {
    }
}
