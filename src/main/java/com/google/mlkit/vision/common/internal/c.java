package com.google.mlkit.vision.common.internal;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the PayU 3DS API and analytics log (R8 helper; no analytics server here): written to the device log. */
public final class c {
    private c() {
    }

    public static void c(Activity activity, String apiName, String message, long responseTime) {
        Log.d("PayU3DS", apiName + " " + message + " (" + responseTime + " ms)");
    }

    /** Logs event key and value for the payment screen. */
    public static void b(Activity activity, String eventKey, String value) {
        Log.d("PayU3DS", activity.getClass().getSimpleName() + " " + eventKey + ": " + value);
    }
}
