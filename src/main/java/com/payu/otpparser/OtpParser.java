// Stand-in for the PayU OTP parser (not in the first commit; the otpparser module is not served).
package com.payu.otpparser;

import androidx.activity.ComponentActivity;

/**
 * OTP reader of one activity: startListening keeps the callback the OTP goes to until
 * lifeCycleOnDestroy, which also drops the activity's parser. No SMS reader is served here, so no
 * OTP arrives by itself; the user types it.
 */
public final class OtpParser {
    private static OtpParser instance;
    private final ComponentActivity activity;
    private OtpCallback callback;

    private OtpParser(ComponentActivity activity) {
        this.activity = activity;
    }

    public static synchronized OtpParser getInstance(ComponentActivity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new OtpParser(activity);
        }
        return instance;
    }

    public void startListening(OtpCallback callback) {
        this.callback = callback;
    }

    public synchronized void lifeCycleOnDestroy() {
        callback = null;
        if (instance == this) {
            instance = null;
        }
    }
}
