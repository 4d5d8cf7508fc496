/*
 * Pagination scroll listener for a fragment's list: the layout manager goes to the base listener,
 * and the fragment and an integer mode are stored alongside.
 */
package com.customer.sdpay.Fragments;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class FragmentScrollListener extends com.customer.sdpay.Utils.PaginationScrollListener {
    public final int loadMode;
    public final Fragment fragment;

    public FragmentScrollListener(Fragment fragment, LinearLayoutManager linearLayoutManager, int i) {
        super(linearLayoutManager);
        this.loadMode = i;
        this.fragment = fragment;
    }
}
