package androidx.work.impl.model;

/**
 * Two-slot holder chosen by kind: kind 12 is the web screen's view binding (b_2 root
 * ConstraintLayout, c_2 WebView); kind 21 holds the JCA provider (b_2, null for the default
 * provider) used for message digests.
 */
public final class c {
    public final int a_3;
    public final Object b_2;
    public final Object c_2;

    public c(int kind, Object first, Object second) {
        this.a_3 = kind;
        this.b_2 = first;
        this.c_2 = second;
    }

    public c(int kind, Object first) {
        this(kind, first, null);
    }
}
