/*
 * Holds compile-time string constants, which Java inlines at every use, so what any receiver sees
 * is the literal values rather than the field names.
 */
package com.payu.otpassist.utils;

/** Stand-in: the OTP assist analytics keys and event values. */
public final class Constants {
    /**
     * Callers keep the literal they were compiled with, so changing a value here means every user
     * must be rebuilt.
     */
    public static final String EVENT_KEY = "event_key";
    public static final String VALUE = "event_value";
    public static final String TIMESTAMP = "ts";
    public static final String VERSION_CODE = "application_version";
    public static final String PAYMENT_OPTION = "payment_option";
    /**
     * All these literals are distinct, so a plain string comparison tells any two of them apart.
     */
    public static final String NATIVE_FLOW = "native_flow";
    public static final String WEB_FLOW_THROUGH_ISSUER_URL = "web_flow_through_issuer_url";
    public static final String WEB_FLOW_THROUGH_ACS_TEMPLATE = "web_flow_through_acs_template";
    public static final String OTP_ASSIST_SHOULD_HANDLE_FALLBACK = "should_handle_fallback";
    public static final String OTP_SUBMIT_MANUALLY = "otp_submit_manually";
    public static final String OTP_SUBMIT_AUTO = "otp_submit_auto";
    public static final String OTP_RESEND = "otp_resend";
}
