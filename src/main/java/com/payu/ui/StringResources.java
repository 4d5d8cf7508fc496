package com.payu.ui;

/**
 * String resource ids read by the checkout UI, taken from the generated com.payu.ui.R.
 */
public abstract class StringResources {
    public static final int enter_vpa_id = R.string.enter_vpa_id;
    public static final int payment_option_error_message = R.string.payment_option_error_message;
    public static final int payu_offer = R.string.payu_offer;
    public static final int payu_offer_applied = R.string.payu_offer_applied;
}
