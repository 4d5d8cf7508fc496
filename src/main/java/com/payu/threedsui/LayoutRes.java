package com.payu.threedsui;

/**
 * Layout resource ids of the 3DS screens, taken from the app's merged resources.
 */
public abstract class LayoutRes {
    public static final int custom_progress_dialog = com.customer.sdpay.R.layout.custom_progress_dialog;
}
