package com.microsoft.clarity.i;

import com.microsoft.clarity.models.display.images.Sampling;

import java.nio.ByteBuffer;

/**
 * Reads the values of one recorded display command, in the order they were written.
 */
public class i {
    public final ByteBuffer a;

    public i(ByteBuffer buffer) {
        this.a = buffer;
    }

    public float c() {
        return a.getFloat();
    }

    public int e() {
        return a.getInt();
    }

    public int g() {
        return a.getInt();
    }

    public Sampling o() {
        return new Sampling(g());
    }
}
