package com.payu.payuanalytics.analytics.listener

/** Stand-in: told by the analytics upload when the server refuses uploads or a request fails. */
interface AnalyticsListener {
    fun disableUploads()

    fun onRequestFailure() {
    }
}
