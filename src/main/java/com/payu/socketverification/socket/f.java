package com.payu.socketverification.socket;

/** Stand-in: the socket verification's R8 holder of (kind, b_2, c); kind 0 is a socket event for client c of type b_2. */
public class f {
    public final int a;
    public final Object b_2;
    public final Object c;

    public f(int kind, Object c, Object b_2) {
        this.a = kind;
        this.c = c;
        this.b_2 = b_2;
    }
}
