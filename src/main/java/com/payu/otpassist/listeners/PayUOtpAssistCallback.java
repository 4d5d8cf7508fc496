package com.payu.otpassist.listeners;

import com.payu.otpassist.models.PayUAcsRequest;

import java.util.HashMap;

/**
 * The merchant's side of OTP assist: generates hashes on request and is told the payment result
 * (merchant response, PayU response) or an error (code, message).
 */
public interface PayUOtpAssistCallback {

    void generateHash(HashMap<String, String> map, PayUHashGenerationListener hashGenerationListener);

    void onPaymentSuccess(String merchantResponse, String payUResponse);

    void onPaymentFailure(String merchantResponse, String payUResponse);

    void onError(String errorCode, String errorMessage);

    /** The raw reply of the payment initiation, before OTP assist reads it. */
    default void onPaymentInitiate(String payUResponse) {
    }

    /** Whether OTP assist opens the bank page itself when native OTP entry is not possible; null ends the session. */
    default Boolean shouldHandleFallback(PayUAcsRequest payUAcsRequest) {
        return Boolean.TRUE;
    }
}
