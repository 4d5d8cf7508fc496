package com.customer.sdpay.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * scrollEnabled is final and always true, so vertical scrolling always follows the parent
 * LinearLayoutManager.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    public final boolean scrollEnabled;

    public CustomLinearLayoutManager() {
        // The layout manager never reads the context it is given.
        super((Context) null);
        scrollEnabled = true;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
