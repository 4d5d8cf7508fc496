package com.payu.socketverification.socket;

import android.os.Handler;
import android.os.Looper;

import io.socket.emitter.Emitter;

/**
 * Stand-in for the PayU socket-verification event listener (not in the tree): c the client, b_2
 * the event type; each event is handled on the main thread by android.support.v4.media.h kind 26.
 */
public class f implements Emitter.Listener {
    public final int a_3;
    public final Object b_2;
    public final Object c;

    public f(int kind, Object client, Object eventType) {
        this.a_3 = kind;
        this.c = client;
        this.b_2 = eventType;
    }

    @Override
    public void call(Object... args) {
        new Handler(Looper.getMainLooper()).post(new android.support.v4.media.h(26, this, args));
    }
}
