// Small working replacement of SecurePreferences (not served; R8 name b): SharedPreferences a with hashed keys (d) and AES-encrypted values (a).
package com.securepreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class b {
    public final SharedPreferences a;
    private final SecretKeySpec key;

    public b(Context context) {
        this.a = context.getSharedPreferences(context.getPackageName() + "_secure_prefs", Context.MODE_PRIVATE);
        this.key = new SecretKeySpec(Arrays.copyOf(sha256(context.getPackageName() + ":" + android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID)), 16), "AES");
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored name of a preference key. */
    public static String d(String key) {
        return Base64.encodeToString(sha256(key), Base64.NO_WRAP);
    }

    /** Encrypts value with prefs' key (random IV first); null stays null. */
    public static String a(b prefs, String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Values are sealed with AES-CBC alone and carry no message authentication, unlike
            // SecurePreferences, which also stores an HMAC with each value and checks it before
            // decrypting.
            cipher.init(Cipher.ENCRYPT_MODE, prefs.key, new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(value.getBytes("UTF-8"));
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String getString(String key, String defValue) {
        String stored = this.a.getString(d(key), null);
        if (stored == null) {
            return defValue;
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, this.key, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), "UTF-8");
        } catch (Exception e) {
            return defValue;
        }
    }
}
