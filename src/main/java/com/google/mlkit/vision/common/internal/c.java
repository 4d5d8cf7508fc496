package com.google.mlkit.vision.common.internal;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the PayU 3DS API log (no analytics server here): each API call is written to the device log. */
public final class c {
    public static void c(Activity activity, String apiName, String message, long responseTime) {
        Log.d("PayU3DS", apiName + " " + message + " (" + responseTime + " ms)");
    }
}
