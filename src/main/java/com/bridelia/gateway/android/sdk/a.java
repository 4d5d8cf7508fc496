package com.bridelia.gateway.android.sdk;

/** Stand-in for the BrideLia SDK's colour resource ids (R.color, merged by R8 as a), taken from the app's R. */
public final class a {
    public static final int bridelia_background_selected_payment_type_green = com.customer.sdpay.R.color.bridelia_background_selected_payment_type_green;
    public static final int bridelia_red = com.customer.sdpay.R.color.bridelia_red;
    public static final int bridelia_text_color_bold = com.customer.sdpay.R.color.bridelia_text_color_bold;
    public static final int bridelia_time_remaining_grey = com.customer.sdpay.R.color.bridelia_time_remaining_grey;
}
