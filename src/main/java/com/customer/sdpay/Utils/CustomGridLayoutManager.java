package com.customer.sdpay.Utils;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lays items out in two spans per row. scrollEnabled is final and always true, so vertical
 * scrolling follows the parent.
 */
public class CustomGridLayoutManager extends GridLayoutManager {
    public final boolean scrollEnabled;

    public CustomGridLayoutManager() {
        // The layout manager never reads the context it is given.
        super(null, 2);
        scrollEnabled = true;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
