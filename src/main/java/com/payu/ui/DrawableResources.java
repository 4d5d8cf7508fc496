/*
 * Re-exports drawable ids from the generated com.payu.ui.R as constants of one class. Each
 * constant holds the same id as its R field, and a drawable missing from the resources stops this
 * class from compiling.
 */
package com.payu.ui;

/**
 * Drawable resource ids read by the checkout UI, taken from the generated com.payu.ui.R.
 */
public abstract class DrawableResources {
    public static final int payu_cards_placeholder = R.drawable.payu_cards_placeholder;
    public static final int payu_emi = R.drawable.payu_emi;
    public static final int payu_left_arrow = R.drawable.payu_left_arrow;
    public static final int payu_rounded_corner_image_36b37e = R.drawable.payu_rounded_corner_image_36b37e;
    public static final int payu_rounded_corner_image_black = R.drawable.payu_rounded_corner_image_black;
    public static final int payu_rounded_corner_image_for_edittext = R.drawable.payu_rounded_corner_image_for_edittext;
    public static final int powered_by_upi = R.drawable.powered_by_upi;
}
