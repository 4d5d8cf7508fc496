/*
 * Receives one page of vendors for a NearMeStoresFragment. On a usable reply it closes the
 * progress dialog, swaps the no-data text for the list, and appends each vendor that has
 * coordinates to the adapter. On a failure it undoes the page advance and allows loading again.
 * canLoadMore is set back to true in both of those paths, but not on an early return.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.VendorAdapter;
import com.customer.sdpay.Model.GetVendorsModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class VendorsCallback2 implements Callback {
    public final NearMeStoresFragment fragment;

    public VendorsCallback2( NearMeStoresFragment nearMeStoresFragment) {
        fragment = nearMeStoresFragment;
    }

    @ Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // The scroll listener advanced the page before sending it, so the failed page is asked for again.
        this.fragment.pageNumber--;
        // Set back to true so the same page can be requested again.
        this.fragment.canLoadMore = true;
    }

    @ Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        NearMeStoresFragment nearMeStoresFragment = this.fragment;
        if (nearMeStoresFragment.progressDialog.isShowing()) {
            nearMeStoresFragment.progressDialog.dismiss();
        }
        // An empty Home.locationCoords, a null body or a non-Success status returns here, leaving
        // canLoadMore unchanged.
        if (TextUtils.isEmpty(Home.locationCoords)  || response.body() == null || !((GetVendorsModel) response.body()).getStatus().equals("Success")) {
            return;
        }
        nearMeStoresFragment.noDataText.setVisibility(View.GONE);
        nearMeStoresFragment.productsRecycler.setVisibility(View.VISIBLE);
        // only vendors with a known location are listed
        ArrayList arrayList = new ArrayList();
        // Example: with 5 entries, 2 of them with an empty latlong, 3 vendors are collected.
        for (int i = 0; i < ((GetVendorsModel) response.body()).getData().length; i++) {
            if (!TextUtils.isEmpty(((GetVendorsModel) response.body()).getData()[i].getLatlong())) {
                arrayList.add(((GetVendorsModel) response.body()).getData()[i]);
            }
        }
        VendorAdapter vendorAdapter = nearMeStoresFragment.vendorAdapter;
        // With no adapter yet, the collected vendors are dropped.
        if (vendorAdapter != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                List list = vendorAdapter.vendors;
                list.add((GetVendorsModel.Data) it.next());
                // Each append notifies only its own new position; for example, a list holding 10
                // vendors reports an insertion at index 10.
                vendorAdapter.notifyItemInserted(list.size() - 1);
            }
        }
        // Reset after a successful response or a failed call, so another page can then be requested.
        nearMeStoresFragment.canLoadMore = true;
    }
}
