package androidx.work.impl.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.customer.sdpay.R;

/**
 * View-binding holder shared by several layouts: b is the root view, c_2 to e are the looked-up
 * child views in the order the layout's bind code passes them, and kind tells which layout built
 * it (0 list loader row from {@link #k}, 7 welcome screen, 8 card plan selection screen).
 */
public final class n {
    public final int kind;
    public final Object b;
    public final Object c_2;
    public final Object d_2;
    public final Object e;

    public n(Object root, Object view1, Object view2, Object view3, int kind) {
        this.kind = kind;
        this.b = root;
        this.c_2 = view1;
        this.d_2 = view2;
        this.e = view3;
    }

    /**
     * The root view of the bound layout.
     */
    public final View g() {
        return (View) this.b;
    }

    /**
     * Inflates the loader row shown at the end of a paged list, attached to nothing yet.
     */
    public static n k(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_loaderview, parent, false);
        return new n(view, null, null, null, 0);
    }
}
