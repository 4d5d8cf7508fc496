// PayU custom browser's R8 analytics helper, written from its callers.
package com.payu.custombrowser.util;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class c {
    /** The analytics event key/value as JSON text, with bank, merchant key, transaction id, payment type, app package and time. */
    public static String d(Context context, String key, String value, String bank, String merchantKey, String txnId, String paymentType) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_key", key);
            event.put("event_value", value);
            event.put("bank", bank);
            event.put("merchant_key", merchantKey);
            event.put("txnid", txnId);
            event.put("payment_type", paymentType);
            event.put("package_name", context.getPackageName());
            event.put("ts", System.currentTimeMillis());
        } catch (JSONException e) {
            Log.e("PAYU_CB", "analytics event " + e.getMessage());
        }
        return event.toString();
    }

    /** The value of key in form-encoded post data ("k1=v1&k2=v2"), or null when the key is absent or either is null. */
    public static String h(String postData, String key) {
        if (postData == null || key == null) return null;
        for (String pair : postData.split("&")) {
            int eq = pair.indexOf('=');
            if (eq >= 0 && pair.substring(0, eq).equals(key)) return pair.substring(eq + 1);
        }
        return null;
    }
}
