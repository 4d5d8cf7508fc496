package com.payu.custombrowser.util;

import android.util.Log;

/** Stand-in for the PayU custom browser's debug log. */
public final class Logger {
    public static void log(String message) {
        Log.d("PayUCustomBrowser", String.valueOf(message));
    }
}
