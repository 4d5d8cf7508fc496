package com.bridelia.gateway.android.sdk;

/** Stand-in for the BrideLia SDK's layout resource ids (R.layout, merged by R8 as f), taken from the app's R. */
public final class f {
    public static final int bridelia_itemview_cardtype = com.customer.sdpay.R.layout.bridelia_itemview_cardtype;
    public static final int bridelia_itemview_donation = com.customer.sdpay.R.layout.bridelia_itemview_donation;
}
