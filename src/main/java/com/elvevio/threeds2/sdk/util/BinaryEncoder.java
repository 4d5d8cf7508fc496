// The 3DS SDK's Base64 text coder, written from its callers (key text in, digest text out).
package com.elvevio.threeds2.sdk.util;

import java.util.Base64;

public final class BinaryEncoder {
    /** Base64 text of the bytes. */
    public static char[] encode(byte[] in) {
        return Base64.getEncoder().encodeToString(in).toCharArray();
    }

    /** The bytes of the Base64 text. */
    public static byte[] decode(char[] in) {
        return Base64.getDecoder().decode(new String(in));
    }
}
