package com.payu.upisdk;

/** Stand-in for the PayU UPI SDK's string ids, taken from the app's merged resources. */
public abstract class g {
    public static final int cb_result = com.customer.sdpay.R.string.cb_result;
}
