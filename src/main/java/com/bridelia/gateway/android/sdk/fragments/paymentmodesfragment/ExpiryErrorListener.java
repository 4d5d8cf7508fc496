package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

/** Stand-in: expiry-date error listener of the BrideLia card form a (SatoshiExpDateEditText reports to it). */
public class ExpiryErrorListener {
    public final CardPayModeFragment a;

    public ExpiryErrorListener(CardPayModeFragment a) {
        this.a = a;
    }
}
