package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

/** Stand-in: expiry-date error listener of the BrideLia card form a (SatoshiExpDateEditText reports to it). */
public class e {
    public final h a;

    public e(h a) {
        this.a = a;
    }
}
