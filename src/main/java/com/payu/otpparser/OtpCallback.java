// Stand-in for the PayU OTP parser's callback (not in the first commit; the otpparser module is not served).
package com.payu.otpparser;

/** Told the OTP read from an SMS. */
public interface OtpCallback {
    void onOtpReceived(String otp);
}
