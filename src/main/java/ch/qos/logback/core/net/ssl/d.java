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
 * typed reads of parsed JSON object members, and parsing a JSON object into maps and lists.
 */
public final class d {

    /** The images picked, from the picker's result intent; null without an intent. */
    public static List<com.esafirm.imagepicker.model.b> B(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra(com.esafirm.imagepicker.features.IpCons.EXTRA_SELECTED_IMAGES);
    }

    /** The key=value pairs of form post data ("k1=v1&k2=v2"); a pair without "=" is skipped. */
    public static HashMap<String, String> g(String postData) {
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
    public static long C(Map<String, Object> object, String key) {
        Number number = (Number) z(object, key, Number.class);
        if (number == null) {
            return 0L;
        }
        return number.longValue();
    }

    /** The member as a list of strings; null when absent. */
    public static List<String> G(Map<String, Object> object, String key) {
        List<?> list = (List<?>) z(object, key, List.class);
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
    public static Object z(Map<String, Object> object, String key, Class<?> type) {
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
    public static Map<String, Object> Y(String json) {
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
}
