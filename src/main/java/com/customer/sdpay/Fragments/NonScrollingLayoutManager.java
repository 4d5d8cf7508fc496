package com.customer.sdpay.Fragments;

import android.content.Context;

import com.customer.sdpay.Utils.CustomLinearLayoutManager;

public final class NonScrollingLayoutManager extends CustomLinearLayoutManager {
    public NonScrollingLayoutManager(int verticalMax) {
    }

    /**
     * Like the int constructor, the argument is not used.
     */
    public NonScrollingLayoutManager(Context context) {
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
