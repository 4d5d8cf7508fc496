package com.payu.otpparser;

import android.util.Log;

/** Stand-in for the PayU OTP parser's log helper (the OTP parser module is not in the tree). */
public final class a {
    public static void a(String message) {
        Log.d("PayUOtpParser", message);
    }
}
