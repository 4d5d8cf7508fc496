/*
 * Handles the vendor-list reply for NearMeStoresFragment. Every outcome first closes the progress
 * dialog. Without a location in Home.locationCoords, a "No Stores Found" alert appears instead of
 * the list. With a location and a "Success" reply, only vendors that have a non-empty latlong are
 * kept, placed in a new VendorAdapter and shown; an empty result or any other reply shows the
 * no-data text. The adapter's listener, a scroll listener and the failure alert's listener are all
 * built with this callback.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.VendorAdapter;
import com.customer.sdpay.Model.GetVendorsModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class VendorsCallback implements Callback {
    public final NearMeStoresFragment fragment;
    public final String listTag;
    public final String what;
    public final String value;

    /**
     * The three strings are kept as public fields, so the listeners built with this callback can
     * reach them.
     */
    public VendorsCallback(NearMeStoresFragment nearMeStoresFragment, String str, String str2, String str3) {
        this.fragment = nearMeStoresFragment;
        this.listTag = str;
        this.what = str2;
        this.value = str3;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        NearMeStoresFragment nearMeStoresFragment = this.fragment;
        if (nearMeStoresFragment.progressDialog.isShowing()) {
            nearMeStoresFragment.progressDialog.dismiss();
        }
        // A transport failure shows its message in an alert whose listener is a
        // DialogClickListener4 built with this callback.
        AppUtils.showAlert("Error Occured", th.getMessage(), nearMeStoresFragment.getActivity(), new DialogClickListener4(this, 6));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        NearMeStoresFragment nearMeStoresFragment = this.fragment;
        if (nearMeStoresFragment.progressDialog.isShowing()) {
            nearMeStoresFragment.progressDialog.dismiss();
        }
        if (!TextUtils.isEmpty(Home.locationCoords)) {
            // A null body and a non-"Success" status are treated alike: both show a
            // try-again-later alert and the no-data text.
            if (response.body() != null && ((GetVendorsModel) response.body()).getStatus().equals("Success")) {
                // The list is shown first, then hidden again
                // if it ends up empty.
                nearMeStoresFragment.noDataText.setVisibility(View.GONE);
                nearMeStoresFragment.productsRecycler.setVisibility(View.VISIBLE);
                nearMeStoresFragment.vendors = new ArrayList<>();
                // Entries without coordinates are dropped. For example, 5 vendors of which 2 have
                // an empty latlong leave 3 in the list.
                for (int i = 0; i < ((GetVendorsModel) response.body()).getData().length; i++) {
                    if (!TextUtils.isEmpty(((GetVendorsModel) response.body()).getData()[i].getLatlong())) {
                        nearMeStoresFragment.vendors.add(((GetVendorsModel) response.body()).getData()[i]);
                    }
                }
                nearMeStoresFragment.vendorAdapter = new VendorAdapter(nearMeStoresFragment.getActivity(), nearMeStoresFragment.vendors);
                nearMeStoresFragment.productsRecycler.setAdapter(nearMeStoresFragment.vendorAdapter);
                nearMeStoresFragment.vendorAdapter.listener = new AdapterCallbackListener(this);
                // The check runs on the filtered list, so a reply whose vendors all lack
                // coordinates still shows the no-data text.
                if (nearMeStoresFragment.vendors.size() == 0) {
                    nearMeStoresFragment.noDataText.setVisibility(View.VISIBLE);
                    nearMeStoresFragment.productsRecycler.setVisibility(View.GONE);
                }
            } else {
                AppUtils.showAlert("Error", "Please Try Again Later", nearMeStoresFragment.getActivity(), null);
                nearMeStoresFragment.noDataText.setVisibility(View.VISIBLE);
                nearMeStoresFragment.productsRecycler.setVisibility(View.GONE);
            }
            // Whenever a location exists, the scroll listener is added after both the success path
            // and the error path.
            nearMeStoresFragment.scrollView.getViewTreeObserver().addOnScrollChangedListener(new VendorScrollListener(this));
            return;
        }
        // The location check comes before the body is examined, so this alert appears even when
        // the reply itself succeeded.
        AppUtils.showAlert("No Stores Found", "No Stores Found on Your Location", nearMeStoresFragment.getActivity(), null);
        nearMeStoresFragment.noDataText.setVisibility(View.VISIBLE);
        nearMeStoresFragment.productsRecycler.setVisibility(View.GONE);
    }
}
