/*
 * Holds a colour as four float channels, r, g, b and a, set once in the constructor and read
 * through getters; a ModeColorFilter can carry one as its blend colour.
 */
package com.microsoft.clarity.models.display.paints;

/**
 * A colour as four float channels.
 */
public final class Color4f {
    private final float r;
    private final float g;
    private final float b;
    private final float a;

    public Color4f(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public float getR() {
        return r;
    }

    public float getG() {
        return g;
    }

    public float getB() {
        return b;
    }

    public float getA() {
        return a;
    }
}
