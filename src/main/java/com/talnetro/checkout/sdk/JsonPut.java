package com.talnetro.checkout.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * put() for request bodies built in listeners that cannot throw a checked exception: a bad value
 * (NaN, infinite number) fails as an unchecked IllegalArgumentException.
 */
public final class JsonPut {
    private JsonPut() {
    }

    public static JSONObject put(JSONObject target, String key, Object value) {
        try {
            return target.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }
}
