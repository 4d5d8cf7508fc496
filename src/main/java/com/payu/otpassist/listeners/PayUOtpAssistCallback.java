package com.payu.otpassist.listeners;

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
}
