package androidx.work.impl;

/**
 * View-binding holder of the bus trip row: a is the root, b to j the looked-up child views in the
 * order the row's bind code passes them (seat layout, time layout, amount, seats, bus name, bus
 * type, end point, start point, time).
 */
public final class BusTripRowBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;

    public BusTripRowBinding(Object root, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, Object view8, Object view9) {
        this.a = root;
        this.b = view1;
        this.c = view2;
        this.d = view3;
        this.e = view4;
        this.f = view5;
        this.g = view6;
        this.h = view7;
        this.i = view8;
        this.j = view9;
    }
}
