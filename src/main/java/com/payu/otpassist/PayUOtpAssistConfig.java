package com.payu.otpassist;

/** Stand-in for PayU OTP assist's payment configuration (not in the tree): only the type that the session holder names. */
public class PayUOtpAssistConfig {
}
