package com.payu.otpassist.javascriptinterface;

import android.app.Activity;

/**
 * Stand-in for the PayU OTP-assist page's JavaScript bridge, which is not in the tree: only the
 * member its timer (SdkCountDownTimer kind 3) reads, the page's activity.
 */
public class PayUOtpAssistWebInterface {
    public Activity f;
}
