/*
 * Provides two static helpers: one keys a byte range by an MD5-based URL-safe Base64 string, the
 * other gzips a string as UTF-8.
 */
package com.microsoft.clarity.n;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

public abstract class a {

    /**
     * One shared digest instance; MessageDigest keeps internal state between calls, so every use
     * here is synchronized on it.
     */
    public static final MessageDigest a;
    static {
        try {
            a = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static com.microsoft.clarity.i.c a(int offset, int length, byte[] inBytes) {
        MessageDigest md = a;
        byte[] digestBytes;
        synchronized (md) {
            // Clears any state left by an earlier caller before hashing only the bytes from offset
            // to offset plus length.
            md.reset();
            md.update(inBytes, offset, length);
            byte[] hash = md.digest();
            // Hashes the first digest a second time, so the returned key is the MD5 of the MD5 of
            // the range.
            digestBytes = md.digest(hash);
        }

        // Convert the digest to a URL-safe Base64 string
        String digestEncoded = Base64.getUrlEncoder().encodeToString(digestBytes);

        return new com.microsoft.clarity.i.c(
                new com.microsoft.clarity.i.a(inBytes, offset, length),
                digestEncoded
        );
    }

    public static byte[] b(String jsonString) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // Closing the writer at the end of the try block flushes it and finishes the gzip trailer
        // before the bytes are read out.
        try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
             BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream, StandardCharsets.UTF_8))) {

            writer.write(jsonString);
        }

        return byteArrayOutputStream.toByteArray();
    }

}
