/*
 * Loads the next vendor page when the fragment's scroll view reaches its exact bottom, sending the
 * request with VendorsCallback2 as the reply handler.
 */
package com.customer.sdpay.Fragments;

import android.view.View;
import android.view.ViewTreeObserver;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

public final class VendorScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final VendorsCallback owner;

    public VendorScrollListener(VendorsCallback vendorsCallback) {
        this.owner = vendorsCallback;


    }

    @Override
    public final void onScrollChanged() {

        VendorsCallback vendorsCallback = this.owner;
        View view1 = vendorsCallback.fragment.scrollView.getChildAt(
                vendorsCallback.fragment.scrollView.getChildCount() - 1);
        int diff1 = vendorsCallback.fragment.scrollView.getHeight();
        // diff is the last child's bottom minus the visible bottom edge: a bottom of 2000, height
        // 800 and scrollY 1200 give 0, which triggers the load.
        int diff = (view1.getBottom() - (diff1 +
                vendorsCallback.fragment.scrollView
                        .getScrollY()));
        if (diff == 0) {
            if (this.owner.fragment.canLoadMore) {
                // Cleared before the request, so repeated scroll events at the bottom send only
                // one request.
                this.owner.fragment.canLoadMore = false;
                this.owner.fragment.pageNumber++;
                // The page size is 10, and pageNumber is raised before use, so page 1 leads to a
                // request for page 2.
                RetrofitClient.getClient().create(ApiInterface.class).GetVendors(Home.authParams, Home.locationCoords, "10"
                        , String.valueOf(this.owner.fragment.pageNumber),
                        vendorsCallback.fragment.initialQuery,
                        vendorsCallback.fragment.searchview.getQuery().toString(), Home.appToken).enqueue(new VendorsCallback2(vendorsCallback.fragment));
            }
        }

    }
}
