package androidx.appcompat.widget;

/**
 * View-binding holder with a root and six child views, in the order the layout's bind code
 * passes them: a is the root (card month report row, prepaid plan screen), b to g_2 the
 * looked-up children.
 */
public final class g4 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f_2;
    public final Object g_2;

    public g4(Object root, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6) {
        this.a = root;
        this.b = view1;
        this.c = view2;
        this.d = view3;
        this.e = view4;
        this.f_2 = view5;
        this.g_2 = view6;
    }
}
