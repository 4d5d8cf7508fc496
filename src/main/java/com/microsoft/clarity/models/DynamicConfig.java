package com.microsoft.clarity.models;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for Clarity's fetched configuration (no Clarity server here): read from its stored copy, which is only there once fetched. */
public class DynamicConfig {
    private static final String PREFS = "CLARITY_DYNAMIC_CONFIG";

    public final String reportUrl;

    public DynamicConfig(Context context) {
        this.reportUrl = prefs(context).getString("reportUrl", null);
    }

    public static boolean isFetched(Context context) {
        return prefs(context).contains("reportUrl");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
