package com.payu.commonui;

/**
 * Color resource ids used by the commonui widgets, taken from the app's merged resources.
 */
public abstract class ColorRes {
    public static final int one_payu_colorPrimary = com.customer.sdpay.R.color.one_payu_colorPrimary;
    public static final int one_payu_baseTextColor = com.customer.sdpay.R.color.one_payu_baseTextColor;
    public static final int payu_color_7B7B7B = com.customer.sdpay.R.color.payu_color_7B7B7B;
}
