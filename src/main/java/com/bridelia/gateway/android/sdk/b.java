package com.bridelia.gateway.android.sdk;

/** Stand-in for the BrideLia SDK's dimension resource ids (R.dimen, merged by R8 as b), taken from the app's R. */
public final class b {
    public static final int padding_55_dp = com.customer.sdpay.R.dimen.padding_55_dp;
}
