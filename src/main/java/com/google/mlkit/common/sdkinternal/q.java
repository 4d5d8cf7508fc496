package com.google.mlkit.common.sdkinternal;

import android.util.Log;

/**
 * Shared state of the PayU analytics upload and OTP assist code (R8 merged into this package):
 * c is the lock the upload task takes, d is set while an upload runs, and b logs SDK errors.
 */
public final class q {
    public static final Object c = new Object();

    public static volatile boolean d;

    public static final q b = new q();

    /**
     * Logs an SDK error message.
     */
    public final void e(String message) {
        Log.e("PayU", message);
    }
}
