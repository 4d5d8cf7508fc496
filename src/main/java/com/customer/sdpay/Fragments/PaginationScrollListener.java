package com.customer.sdpay.Fragments;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Scroll listener of the paged report lists. The base class does the paging; loadMode tells it
 * which fragment it serves: 0 MembershipReportFragment, 1 CardMonthWiseReportFragment, 2
 * CardTransferListFragment.
 */
public final class PaginationScrollListener extends com.customer.sdpay.Utils.PaginationScrollListener {
    public final int loadMode;
    public final Fragment fragment;

    public PaginationScrollListener(Fragment fragment, LinearLayoutManager layoutManager, int loadMode) {
        super(layoutManager);
        this.loadMode = loadMode;
        this.fragment = fragment;
    }
}
