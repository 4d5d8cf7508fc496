package com.payu.ui;

/**
 * Color resource ids read by the checkout UI, taken from the generated com.payu.ui.R.
 */
public abstract class ColorRes {
    public static final int one_payu_baseTextColor = R.color.one_payu_baseTextColor;
    public static final int one_payu_colorPrimary = R.color.one_payu_colorPrimary;
    public static final int one_payu_colorPrimaryDark = R.color.one_payu_colorPrimaryDark;
    public static final int payu_color_053bc1 = R.color.payu_color_053bc1;
    public static final int payu_color_0d1b2e = R.color.payu_color_0d1b2e;
    public static final int payu_color_7b7b7b = R.color.payu_color_7b7b7b;
    public static final int payu_color_8f9dbd = R.color.payu_color_8f9dbd;
}
