package com.payu.upisdk;

/** Stand-in: the merchant's UPI payment callback, shared by the payment-app wrappers (none until a merchant sets one). */
public enum UpiCallbackHolder {
    SINGLETON;

    public Object callback;
}
