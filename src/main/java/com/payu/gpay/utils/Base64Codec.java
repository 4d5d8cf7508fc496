package com.payu.gpay.utils;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 codec for the auth header values (loginid, token) and the MPIN the server sends: the
 * standard alphabet over UTF-8 bytes, without line breaks.
 */
public final class Base64Codec {
    private static final String TAG = "PayU";
    /** The PayU screen in front; d is its Activity, set by that screen. */
    public static final Base64Codec e_2 = new Base64Codec();
    public Object d;

    /** Logs a debug message. */
    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    /** Decodes a Base64 value back to its UTF-8 text. */
    public static String decode(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    /** Encodes the UTF-8 bytes of value as Base64. */
    public static String encode(String value) {
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }
}
