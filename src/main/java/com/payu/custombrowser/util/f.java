// PayU custom browser's R8 log helper, written from its callers.
package com.payu.custombrowser.util;

import android.util.Log;

public final class f {
    /** Logs a custom browser message. */
    public static void j(String message) {
        Log.d("PAYU_CB", message);
    }
}
