package com.payu.upisdk.callbacks;

/** Stand-in: told when a UPI payment shown in the merchant's own web view has finished. */
public interface WebViewListener {
    void onPaymentFinished();
}
