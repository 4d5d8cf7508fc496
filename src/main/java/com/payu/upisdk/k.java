package com.payu.upisdk;

import com.payu.upisdk.callbacks.PayUUPICallback;

/** Stand-in: the UPI SDK's process-wide holder of the merchant's UPI callback f (none until a merchant sets one). */
public enum k {
    SINGLETON;

    public PayUUPICallback f;
}
