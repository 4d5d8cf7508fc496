package com.payu.gpay.utils;

import com.payu.gpay.callbacks.PayUGPayCallback;

/**
 * Process-wide holder of the GPay SDK's merchant callback: set when a payment is started, read by
 * the payment screens to report the outcome.
 */
public enum a {
    SINGLETON;

    private PayUGPayCallback payUGPayCallback;
    private c paymentTypeForMerchant = c.UPI;

    public PayUGPayCallback getPayUGPayCallback() {
        return this.payUGPayCallback;
    }

    public void setPayUGPayCallback(PayUGPayCallback payUGPayCallback) {
        this.payUGPayCallback = payUGPayCallback;
    }

    public c getPaymentTypeForMerchant() {
        return this.paymentTypeForMerchant;
    }
}
