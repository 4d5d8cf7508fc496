package com.android.volley;

import android.view.View;

/**
 * View-binding holder shared by several layouts: b is the root view, c_2 to l are the looked-up
 * child views in the order the layout's bind code passes them, and a tells which layout built it
 * (1 recharge success screen, 2 membership report, 4 postpaid payment, 5 card transaction row).
 */
public final class k {
    public final int a;
    public final Object b;
    public final Object c_2;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;

    public k(Object root, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, Object view8, Object view9, Object view10, int kind) {
        this.a = kind;
        this.b = root;
        this.c_2 = view1;
        this.d = view2;
        this.e = view3;
        this.f = view4;
        this.g = view5;
        this.h = view6;
        this.i = view7;
        this.j = view8;
        this.k = view9;
        this.l = view10;
    }

    /**
     * The root view, typed as the caller expects it (the root class differs per layout).
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T b() {
        return (T) this.b;
    }
}
