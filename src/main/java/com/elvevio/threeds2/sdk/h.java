package com.elvevio.threeds2.sdk;

/** Stand-in for the 3DS SDK's string ids, taken from the app's merged resources. */
public abstract class h {
    public static final int no_internet = com.customer.sdpay.R.string.no_internet;
    public static final int invalid_otp = com.customer.sdpay.R.string.invalid_otp;
}
