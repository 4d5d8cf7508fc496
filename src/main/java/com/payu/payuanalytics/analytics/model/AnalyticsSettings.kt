package com.payu.payuanalytics.analytics.model

/** Stand-in: the analytics settings of a merchant; key is the merchant key, a and b the CleverTap account id and passcode. */
class AnalyticsSettings(val key: String) {
    var a: String = ""
    var b: String = ""
}
