package com.microsoft.clarity.i;

/**
 * A range of a byte array: offset and length within data.
 */
public final class a {
    public final byte[] a;
    public final int b;
    public final int c;

    public a(byte[] data, int offset, int length) {
        this.a = data;
        this.b = offset;
        this.c = length;
    }
}
