package com.payu.otpassist;

/**
 * Stand-in for the OTP assist settings of a payment: the PayU payment URL the request goes to, the
 * merchant's post data, whether the secure web view is used, how long to wait before offering
 * manual OTP entry (ms) and whether to vibrate on success.
 */
public class PayUOtpAssistConfig {
    public String paymentUrl;
    public String postData;
    public Boolean shouldShowSecureWebView;
    public Long waitingTime;
    public Boolean shouldVibrateAfterPaymentSuccess;

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getPostData() {
        return postData;
    }

    public Boolean getShouldShowSecureWebView() {
        return shouldShowSecureWebView;
    }

    public Long getWaitingTime() {
        return waitingTime;
    }

    public Boolean getShouldVibrateAfterPaymentSuccess() {
        return shouldVibrateAfterPaymentSuccess;
    }
}
