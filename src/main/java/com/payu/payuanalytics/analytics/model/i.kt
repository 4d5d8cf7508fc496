package com.payu.payuanalytics.analytics.model

import android.content.Context

/** Stand-in (R8 name): event analytics of an app; d queues one JSON event. */
class i(context: Context) {
    private val sender = InfoAnalytics(AnalyticsSettings(context.packageName))

    fun d(data: String) = sender.send(data)
}
