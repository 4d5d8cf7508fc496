package com.payu.upisdk.upi;

import android.app.Activity;

/**
 * Stand-in for the PayU UPI SDK's payment handler, which is not in the tree: only the members its
 * timer (SdkCountDownTimer kind 5, UpiTimerRunnable) and android.support.v4.media.h kind 27 use.
 */
public class a {
    public Activity a_3;
    public com.payu.upisdk.bean.UpiConfig g;

    public void c() {
    }
}
