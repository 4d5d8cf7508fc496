package com.payu.upisdk.util;

import android.content.Context;

import com.payu.payuanalytics.analytics.model.AnalyticsSettings;
import com.payu.payuanalytics.analytics.model.InfoAnalytics;

/** Stand-in: the PayU UPI SDK's debug log and its event analytics sender for an app. */
public final class UpiUtils {

    public static void log(String message) {
        ViewAndCheckHelpers.logVerbose(message);
    }

    public static InfoAnalytics getAnalytics(Context context) {
        return new InfoAnalytics(new AnalyticsSettings(context.getPackageName()));
    }
}
