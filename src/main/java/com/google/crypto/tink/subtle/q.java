package com.google.crypto.tink.subtle;

/** Output of an AEAD encryption: the ciphertext {@link #a} and its trailing authentication tag {@link #b}. */
public final class q {
    public byte[] a;
    public byte[] b;
}
