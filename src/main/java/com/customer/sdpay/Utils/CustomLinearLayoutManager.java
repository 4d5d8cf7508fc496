package com.customer.sdpay.Utils;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * scrollEnabled is final and always true, so vertical scrolling always follows the parent
 * LinearLayoutManager.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    public final boolean scrollEnabled;

    public CustomLinearLayoutManager() {
        scrollEnabled = true;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
