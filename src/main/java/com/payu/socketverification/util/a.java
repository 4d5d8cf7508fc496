package com.payu.socketverification.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers of the UPI socket verification code: log lines, analytics event text, the
 * network check, Base64 of signatures, the column lookup of the merged WorkManager queries and a
 * coroutine delay.
 */
public final class a {
    private static final String TAG = "PAYU_SOCKET";

    private static com.payu.payuanalytics.analytics.model.d analytics;

    /** The analytics sink of the app's process (one for all contexts). */
    public static synchronized com.payu.payuanalytics.analytics.model.d a(Context context) {
        if (analytics == null) {
            analytics = new com.payu.payuanalytics.analytics.model.d();
        }
        return analytics;
    }

    /** Base64 text of the bytes with the android.util.Base64 flags. */
    public static String b(int flags, byte[] bytes) {
        return Base64.encodeToString(bytes, flags);
    }

    /**
     * The analytics event for key/value as JSON text, with the transaction id, merchant key, app
     * package and time.
     */
    public static String d(Context context, String key, String value, String txnId, String merchantKey) {
        JSONObject event = new JSONObject();
        try {
            event.put("txnid", txnId);
            event.put("merchant_key", merchantKey);
            event.put("event_key", key);
            event.put("event_value", value);
            event.put("package_name", context.getPackageName());
            event.put("ts", System.currentTimeMillis());
        } catch (JSONException e) {
            Log.e(TAG, "analytics event " + e.getMessage());
        }
        return event.toString();
    }

    /** Logs a socket message. */
    public static void f(String message) {
        Log.d(TAG, message);
    }

    /** True when the activity's device has a connected network. */
    public static boolean g(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Logs the request about to be sent. */
    public static void L(Object request) {
        Log.d(TAG, String.valueOf(request));
    }

    /** Suspends for the given milliseconds (kotlinx.coroutines.delay). */
    public static Object q(long millis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /** Logs a message; verbose lines only when verbose is true. */
    public static void y(String message, boolean verbose) {
        if (verbose) {
            Log.v(TAG, message);
        } else {
            Log.d(TAG, message);
        }
    }

    /** Index of the column name, also when the cursor names it in backquotes; -1 when absent. */
    public static int z(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndex("`" + name + "`");
    }
}
