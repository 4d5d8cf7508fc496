package com.payu.payuanalytics.analytics.model;

/** Stand-in: the kinds of PayU analytics sender. */
public enum c {
    PAYU_DEVICE_ANALYTICS
}
