package com.bridelia.gateway.android.sdk.dialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared-preference helpers of the app. Every value lives in the private "PREF" file, the same
 * file Home reads ISMPIN from and logout clears.
 */
public final class AppPrefs {
    public static final String PREF_NAME = "PREF";

    public final int kind;

    public AppPrefs(int kind) {
        this.kind = kind;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Reads a string value, or def when the key is absent. */
    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    /** Removes one key. */
    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /** Stores a boolean value. */
    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Stores a string value. */
    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
