package com.payu.payuanalytics.analytics.model

/** Stand-in: the analytics settings of a merchant; key is the merchant key. */
class AnalyticsSettings(val key: String)
