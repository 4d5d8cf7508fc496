package com.payu.threedsui;

/**
 * Drawable resource ids of the 3DS screens, taken from the app's merged resources.
 */
public abstract class DrawableRes {
    public static final int threeds_payu_logo = com.customer.sdpay.R.drawable.threeds_payu_logo;
}
