package ch.qos.logback.classic.jmx;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app-wide Volley request queue, created on first use with the application context. */
public final class b {
    private static RequestQueue queue;

    public static synchronized RequestQueue e(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
