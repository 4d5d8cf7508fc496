package com.customer.sdpay.Fragments;

import com.customer.sdpay.Utils.CustomLinearLayoutManager;

public final class NonScrollingLayoutManager extends CustomLinearLayoutManager {
    public NonScrollingLayoutManager(int verticalMax) {
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
