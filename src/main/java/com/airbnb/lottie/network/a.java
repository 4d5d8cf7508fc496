package com.airbnb.lottie.network;

/**
 * Stand-in for an R8 helper under com.airbnb.lottie.network (not a Lottie class): the closeable
 * that android.support.v4.media.h kind 24 holds over the 3DS exit handler (coil.disk.BackPressExitHandler) while an
 * action runs; closing it drops the handler's pending exit.
 */
public final class a implements java.io.Closeable {
    private final coil.disk.BackPressExitHandler handler;

    public a(coil.disk.BackPressExitHandler handler) {
        this.handler = handler;
    }

    @Override
    public void close() {
        handler.c_2 = null;
    }
}
