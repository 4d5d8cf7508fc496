package com.payu.upisdk.upiintent;

import android.app.Activity;

/** Holder of the PayU UPI intent screen (written from its callers): a_3 is the activity whose UI thread takes the timeout result. */
public class d {
    public Activity a_3;
}
