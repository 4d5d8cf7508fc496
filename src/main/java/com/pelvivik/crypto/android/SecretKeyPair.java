/*
 * Holds a cipher key and a MAC key as one value, with equality by both keys, a matching hash and a
 * colon-joined Base64 text form.
 */
package com.pelvivik.crypto.android;

import android.util.Base64;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class SecretKeyPair
{
    /**
     * Public and non-final, so callers can replace either key after construction; both must be
     * non-null for equals, hashCode and toString to work.
     */
    public SecretKey macKey;
    public SecretKey cipherKey;

    public SecretKeyPair(final SecretKey cipherKey, final SecretKeySpec hmacKey)
    {
        this.cipherKey = cipherKey;
        this.macKey = hmacKey;
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null)
        {
            return false;
        }

        final Class<?> oClass = o.getClass();
        final Class<?> clazz = SecretKeyPair.class;

        // Exact runtime classes are compared instead of using instanceof.
        if (clazz != oClass)
        {
            return false;
        }

        final SecretKeyPair other = (SecretKeyPair)o;

        if (!macKey.equals(other.macKey))
        {
            return false;
        }

        if (!cipherKey.equals(other.cipherKey))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Example: cipher hash 1 and MAC hash 2 give (31 + 1) * 31 + 2 = 994.
        int ret = 31 + cipherKey.hashCode();
        ret = 31 * ret + macKey.hashCode();

        return ret;
    }

    /**
     * Both keys Base64-encoded without line wrapping, joined by a colon.
     */
    @Override
    public final String toString()
    {
        // Cipher key first, MAC key second; standard Base64 has no colon, so splitting on it gives
        // back the two parts.
        final String returnVal = Base64.encodeToString(cipherKey.getEncoded(), Base64.NO_WRAP) + ":" + Base64.encodeToString(macKey.getEncoded(), Base64.NO_WRAP);

        return returnVal;
    }
}
