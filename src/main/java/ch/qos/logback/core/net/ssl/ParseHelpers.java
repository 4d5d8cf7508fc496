package ch.qos.logback.core.net.ssl;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers: the images an image-picker result carries, the pairs of form post data, and
 * typed reads of parsed JSON object members, and parsing a JSON object into maps and lists; the
 * OTP assist replies (i: payment initiation, s/u: OTP resend/submit).
 */
public final class ParseHelpers {

    /** The images picked, from the picker's result intent; null without an intent. */
    public static List<com.esafirm.imagepicker.model.b> pickedImages(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra(com.esafirm.imagepicker.features.IpCons.EXTRA_SELECTED_IMAGES);
    }

    /** The key=value pairs of form post data ("k1=v1&k2=v2"); a pair without "=" is skipped. */
    public static HashMap<String, String> parsePostData(String postData) {
        HashMap<String, String> params = new HashMap<>();
        for (String pair : postData.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                params.put(keyValue[0], keyValue[1]);
            }
        }
        return params;
    }

    /** The member as a long; 0 when absent. */
    public static long getLong(Map<String, Object> object, String key) {
        Number number = (Number) getAs(object, key, Number.class);
        if (number == null) {
            return 0L;
        }
        return number.longValue();
    }

    /** The member as a list of strings; null when absent. */
    public static List<String> getStringList(Map<String, Object> object, String key) {
        List<?> list = (List<?>) getAs(object, key, List.class);
        if (list == null) {
            return null;
        }
        List<String> strings = new ArrayList<>();
        for (Object item : list) {
            if (item != null && !(item instanceof String)) {
                throw new IllegalArgumentException("JSON object member with key " + key + " is not an array of strings");
            }
            strings.add((String) item);
        }
        return strings;
    }

    /** The member cast to type; null when absent, an error when it has another type. */
    public static Object getAs(Map<String, Object> object, String key, Class<?> type) {
        Object value = object.get(key);
        if (value == null) {
            return null;
        }
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalArgumentException("Unexpected type of JSON object member with key " + key);
        }
        return value;
    }

    /**
     * Parses a JSON object text into a map (keys in text order); nested objects become maps,
     * arrays lists, and JSON null a null value. Text that is not a JSON object fails with
     * IllegalArgumentException.
     */
    public static Map<String, Object> parseJsonObject(String json) {
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException("Invalid JSON: " + e.getMessage(), e);
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** Form post data from its pairs ("k1=v1&k2=v2"), the inverse of parsePostData. */
    public static String toPostData(Map<String, String> params) {
        StringBuilder data = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (data.length() > 0) {
                data.append('&');
            }
            data.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return data.toString();
    }

    /**
     * The OTP assist payment initiation reply: "result" {referenceId, authenticationType, status},
     * "authData" {otpSubmitUrl, issuerUrl, acsTemplate, MD, PaReq, TermUrl} and "displayInfo"
     * {otpPrefix, nativeOtpSupported, otpSuffix}; a missing part stays null.
     */
    public static com.payu.otpassist.models.CallbackHolder parseInitiationReply(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        JSONObject result = json.optJSONObject("result");
        JSONObject auth = json.optJSONObject("authData");
        JSONObject display = json.optJSONObject("displayInfo");
        return new com.payu.otpassist.models.CallbackHolder(
                auth == null ? null : new androidx.work.impl.model.n(auth.optString("otpSubmitUrl", null), auth.optString("issuerUrl", null), auth.optString("acsTemplate", null),
                        new com.payu.india.Model.a(auth.optString("MD", null), auth.optString("PaReq", null), auth.optString("TermUrl", null)), 0),
                result == null ? null : new com.payu.india.Model.a(result.optString("referenceId", null), result.optString("authenticationType", null), result.optString("status", null)),
                display == null ? null : new com.bumptech.glide.manager.r(display.optString("otpSuffix", null), display.optBoolean("nativeOtpSupported"), display.optString("otpPrefix", null)));
    }

    /** The OTP resend reply: "result" {message, "metaData" {status, attemptsLeft}}. */
    public static com.payu.otpassist.models.OtpResponse parseResendReply(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        com.payu.otpassist.models.OtpResponse reply = new com.payu.otpassist.models.OtpResponse();
        JSONObject result = json.optJSONObject("result");
        if (result != null) {
            reply.result = new com.payu.otpassist.models.OtpResponse.Result();
            reply.result.message = result.optString("message", null);
            JSONObject meta = result.optJSONObject("metaData");
            if (meta != null) {
                reply.result.metaData = new com.payu.otpassist.models.OtpResponse.MetaData();
                reply.result.metaData.status = meta.optString("status", null);
                reply.result.metaData.attemptsLeft = meta.has("attemptsLeft") ? meta.getInt("attemptsLeft") : null;
            }
        }
        return reply;
    }

    /** The OTP submit reply, read as parseResendReply reads the resend reply. */
    public static com.payu.otpassist.models.OtpResponse parseSubmitReply(String response) throws JSONException {
        return parseResendReply(response);
    }
}
