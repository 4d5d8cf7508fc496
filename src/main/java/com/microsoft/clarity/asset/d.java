package com.microsoft.clarity.asset;

/**
 * Cache PayU's LogCache holds (LogCache.lruCache), made with its size. Also the PayU UPI SDK's
 * helper (made with 17): reads post data, passes versions to a payment module and builds
 * analytics events.
 */
public final class d {

    public d(int size) {
    }

    /** The value of key in form post data ("k1=v1&k2=v2"); "" when absent. */
    public final String n(String postData, String key) {
        if (postData == null) {
            return "";
        }
        String value = ch.qos.logback.core.net.ssl.ParseHelpers.parsePostData(postData).get(key);
        return value == null ? "" : value;
    }

    /** Sets the static String field of the named class (a payment module) to value; a missing module is ignored. */
    public final void v(String className, String value, String fieldName) {
        try {
            java.lang.reflect.Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (Exception e) {
            com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("Class " + className + " has no " + fieldName + ": " + e);
        }
    }

    /**
     * The hash request of a payment: hashName from the hash type and hashString from the payment's
     * key, txnid and amount, joined with "|", for the merchant's server to sign.
     */
    public static java.util.HashMap<String, Object> P(com.payu.paymentparamhelper.HashType hashType, com.payu.paymentparamhelper.PaymentParams params) {
        java.util.HashMap<String, Object> request = new java.util.HashMap<>();
        request.put("hashName", hashType.getHashName());
        request.put("hashString", params.getKey() + "|" + params.getTxnId() + "|" + params.getAmount());
        return request;
    }

    /** One analytics event as JSON: its key and value, the merchant key, the txnid, the app package and the time. */
    public static String j(android.content.Context context, String eventKey, String value, String merchantKey, String txnId) {
        try {
            return new org.json.JSONObject().put("event_key", eventKey).put("event_value", value).put("key", merchantKey)
                    .put("txnid", txnId).put("package_name", context.getPackageName())
                    .put("ts", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date())).toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }
}
