/*
 * Keeps crash logs as one JSON array string in private SharedPreferences and hands them out once
 * through takeLogs. A null context leaves the preferences and editor null, so takeLogs then
 * returns an empty array and writes nothing.
 */
package com.payu.crashlogger.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.microsoft.clarity.asset.d;

public final class LogCache {
    public static volatile LogCache instance;
    public static final d lruCache = new d(4);
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public LogCache(Context context) {
        this.prefs = (context == null) ? null : context.getSharedPreferences("PAYU_CRASHLYTICS_APP_PREF", Context.MODE_PRIVATE);
        this.editor = (prefs == null) ? null : prefs.edit();
    }

    // Returns the stored logs and clears them from the preferences.
    public org.json.JSONArray takeLogs() throws org.json.JSONException {
        org.json.JSONArray logs;
        synchronized (this) {
            logs = new org.json.JSONArray();
            String string = prefs != null ? prefs.getString("KEY_PAYU_LOGS", "") : "";
            if (string.length() != 0) {
                // Malformed stored text throws JSONException here, before the key is cleared, so
                // the stored logs remain.
                logs = new org.json.JSONArray(string);
            }
            synchronized (this) {
                if (editor != null) {
                    editor.putString("KEY_PAYU_LOGS", "");
                }
                if (editor != null) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                }
            }
        }
        return logs;
    }
}
