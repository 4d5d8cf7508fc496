package androidx.appcompat.widget;

/**
 * View-binding holder with a root and five child views, in the order the layout's bind code
 * passes them: a_3 is the root (card completion screen, scan-and-pay screen, recommended
 * payment option row), b_2 to f_2 the looked-up children.
 */
public final class z {
    public final Object a_3;
    public final Object b_2;
    public final Object c_2;
    public final Object d_2;
    public final Object e_2;
    public final Object f_2;

    public z(Object root, Object view1, Object view2, Object view3, Object view4, Object view5) {
        this.a_3 = root;
        this.b_2 = view1;
        this.c_2 = view2;
        this.d_2 = view3;
        this.e_2 = view4;
        this.f_2 = view5;
    }
}
