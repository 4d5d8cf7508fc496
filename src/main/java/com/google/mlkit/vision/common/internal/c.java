package com.google.mlkit.vision.common.internal;

import android.app.Activity;
import android.util.Log;

/** Stand-in (R8 helper of the PayU 3DS SDK, not in the tree): logs a 3DS analytics event. */
public final class c {
    private c() {
    }

    /** Logs event key and value for the payment screen. */
    public static void b(Activity activity, String eventKey, String value) {
        Log.d("PayU3DS", activity.getClass().getSimpleName() + " " + eventKey + ": " + value);
    }
}
