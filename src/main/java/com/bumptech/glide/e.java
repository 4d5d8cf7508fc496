package com.bumptech.glide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static helper of the 3DS challenge screens (R8 merged into this package; no Glide class).
 */
public final class e {
    /**
     * True when the device has a connected (or connecting) active network; challenge screens
     * submit only then and otherwise show their "no internet" message.
     */
    public static boolean i(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /** Logs a 3DS challenge event (name and value) to the device log; no analytics server here. */
    public static void g(Context context, String eventName, String value) {
        android.util.Log.d("PayU3DS", eventName + ": " + value);
    }
}
