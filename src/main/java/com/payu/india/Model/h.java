package com.payu.india.Model;

/** A named marker (e.g. "CLOSED") with its kind. */
public final class h {
    public final String b;
    public final int a;

    public h(String name, int kind) {
        this.b = name;
        this.a = kind;
    }
}
