/*
 * Re-exports string resource ids from the generated com.payu.ui.R as constants. They are ids, not
 * text: reading one still needs a Context, as in getString(PayUStrings.payu_enter_otp).
 */
package com.payu.ui;

/**
 * String resource ids read by the checkout UI, taken from the generated com.payu.ui.R.
 */
public abstract class PayUStrings {
    public static final int amount_with_rupee_symbol = R.string.amount_with_rupee_symbol;
    public static final int payu_enter_otp = R.string.payu_enter_otp;
    public static final int payu_otp_description = R.string.payu_otp_description;
    public static final int payu_otp_invalid = R.string.payu_otp_invalid;
    public static final int payu_phone_number_invalid = R.string.payu_phone_number_invalid;
    /**
     * These ids name the texts only; any format arguments a string takes are set by whoever reads
     * it.
     */
    public static final int payu_reading_otp_timer = R.string.payu_reading_otp_timer;
    public static final int payu_resend_otp = R.string.payu_resend_otp;
    public static final int payu_resend_otp_counter = R.string.payu_resend_otp_counter;
    public static final int payu_resend_otp_exceed = R.string.payu_resend_otp_exceed;
    public static final int payu_resending_otp = R.string.payu_resending_otp;
}
