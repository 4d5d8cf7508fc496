package com.microsoft.clarity.i;

/**
 * A byte range with the digest that names it.
 */
public final class c {
    public final a a;
    public final String b;

    public c(a bytes, String digest) {
        this.a = bytes;
        this.b = digest;
    }
}
