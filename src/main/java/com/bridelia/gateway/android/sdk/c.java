package com.bridelia.gateway.android.sdk;

/** Stand-in for the BrideLia SDK's drawable resource ids (R.drawable, merged by R8 as c), taken from the app's R. */
public final class c {
    public static final int card_not_selected = com.customer.sdpay.R.drawable.card_not_selected;
    public static final int ic_selected_card_type = com.customer.sdpay.R.drawable.ic_selected_card_type;
    public static final int radio_notselected = com.customer.sdpay.R.drawable.radio_notselected;
}
