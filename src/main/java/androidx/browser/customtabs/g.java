package androidx.browser.customtabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View-binding holder shared by several rows: b is the root view, c to f the looked-up child
 * views in the order the row's bind code passes them, and kind tells which row built it (0
 * recharge plan row from {@link #f}, 6 bus seat, 7 paid bill). Other holders of the same shape
 * (sheet content views, 3DS results) keep their values in the same fields.
 */
public final class g {
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d_2;
    public final Object e_2;
    public final Object f;

    public g(Object root, Object view1, Object view2, Object view3, Object view4, int kind) {
        this.kind = kind;
        this.b = root;
        this.c = view1;
        this.d_2 = view2;
        this.e_2 = view3;
        this.f = view4;
    }

    /**
     * The root view of the bound row.
     */
    public final View d() {
        return (View) this.b;
    }

    /**
     * Builds one recharge plan row (not attached to parent): c price, d_2 description, e_2 plan
     * name (hidden until a name is set), f validity. The resources hold no layout for this row,
     * so its views are built here.
     */
    public static g f(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView nameView = new TextView(inflater.getContext());
        nameView.setVisibility(View.GONE);
        TextView priceView = new TextView(inflater.getContext());
        TextView validityView = new TextView(inflater.getContext());
        TextView descriptionView = new TextView(inflater.getContext());
        root.addView(nameView);
        root.addView(priceView);
        root.addView(validityView);
        root.addView(descriptionView);
        return new g(root, priceView, descriptionView, nameView, validityView, 0);
    }
}
