package com.payu.payuanalytics.analytics.model

import android.content.Context

/** Stand-in: device analytics of an app; d queues one JSON event (a transaction is logged once). */
class PayUDeviceAnalytics(context: Context) {
    private val sender = DeviceAnalytics(AnalyticsSettings(context.packageName))

    fun d(data: String) = sender.send(data)
}
