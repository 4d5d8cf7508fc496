package com.payu.upisdk.callbacks;

/** Stand-in: the merchant's UPI payment callback: the result (PayU response, merchant response) and the back-press dialog choice. */
public interface PayUUPICallback {
    void onPaymentSuccess(String payuResponse, String merchantResponse);

    void onPaymentFailure(String payuResponse, String merchantResponse);

    void onBackApprove();

    void onBackDismiss();
}
