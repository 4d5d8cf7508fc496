package com.payu.gpay.utils;

import com.payu.gpay.callbacks.PayUGPayCallback;

/**
 * Process-wide holder of the GPay SDK's merchant callback: set when a payment is started, read by
 * the payment screens to report the outcome.
 */
public enum GPayCallbackHolder {
    SINGLETON;

    private PayUGPayCallback payUGPayCallback;
    private MerchantPaymentType paymentTypeForMerchant = MerchantPaymentType.UPI;

    public PayUGPayCallback getPayUGPayCallback() {
        return this.payUGPayCallback;
    }

    public void setPayUGPayCallback(PayUGPayCallback payUGPayCallback) {
        this.payUGPayCallback = payUGPayCallback;
    }

    public MerchantPaymentType getPaymentTypeForMerchant() {
        return this.paymentTypeForMerchant;
    }
}
