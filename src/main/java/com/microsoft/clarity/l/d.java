package com.microsoft.clarity.l;

/**
 * Small setting object whose readers tell its uses apart by the kind a_3 (SdkInstanceHolder's
 * default is kind 5, value 0).
 */
public final class d {
    public final int a_3;
    public final int b;

    public d(int kind, int value) {
        this.a_3 = kind;
        this.b = value;
    }
}
