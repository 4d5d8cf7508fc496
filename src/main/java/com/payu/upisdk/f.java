package com.payu.upisdk;

/** Stand-in for the PayU UPI SDK's layout ids, taken from the app's merged resources. */
public abstract class f {
    public static final int cb_layout_package_list = com.customer.sdpay.R.layout.cb_layout_package_list;
}
