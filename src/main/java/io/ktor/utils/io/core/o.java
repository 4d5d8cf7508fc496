package io.ktor.utils.io.core;

/** R8 class that exists nowhere (no ktor class): built once with its kind, 15, as the device collector's default instance. */
public final class o {
    public final int a;

    public o(int kind) {
        this.a = kind;
    }
}
