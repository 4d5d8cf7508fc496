package com.payu.threedsui;

/**
 * Id resource ids of the 3DS screens, taken from the app's merged resources.
 */
public abstract class IdRes {
    public static final int payu_progress_loader = com.customer.sdpay.R.id.payu_progress_loader;
}
