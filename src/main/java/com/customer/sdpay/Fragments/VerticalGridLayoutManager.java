/*
 * A CustomGridLayoutManager with the given span count that always reports vertical scrolling as
 * allowed, whatever its parent class would decide.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Utils.CustomGridLayoutManager;

public final class VerticalGridLayoutManager extends CustomGridLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return true;
    }

    public VerticalGridLayoutManager(int spanCount) {
        setSpanCount(spanCount);
    }
}
