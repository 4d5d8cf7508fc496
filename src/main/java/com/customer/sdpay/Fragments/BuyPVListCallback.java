/*
 * Handles the Retrofit reply that loads the PV purchase statement into BuyPvStatementFragment,
 * first dismissing the fragment's progress dialog if it is showing. For a body whose status is
 * "Success" it copies the data array into a new list and attaches a new BuyPVAdapter. It then
 * resets the scroll listeners to a single paging listener and sets the adapter's item listener.
 * Any other reply, and any network failure, shows the no-data view and an alert.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Adapters.BuyPVAdapter;
import com.customer.sdpay.Model.BuyPVListModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BuyPVListCallback implements Callback {
    public final BuyPvStatementFragment fragment;

    public BuyPVListCallback(BuyPvStatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        BuyPvStatementFragment buyPvStatementFragment = this.fragment;
        if (buyPvStatementFragment.progressDialog.isShowing()) {
            buyPvStatementFragment.progressDialog.dismiss();
        }
        buyPvStatementFragment.noDataView.setVisibility(View.VISIBLE);
        buyPvStatementFragment.recyclerView.setVisibility(View.GONE);
        // Unlike the error alert in onResponse, this alert gets a click listener built from this
        // callback.
        AppUtils.showAlert("Error Occured", throwable.getMessage(), buyPvStatementFragment.getActivity(), new com.blikoon.qrcodescanner.RetryClickListener(this, 26));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        BuyPvStatementFragment buyPvStatementFragment = this.fragment;
        if (buyPvStatementFragment.progressDialog.isShowing()) {
            buyPvStatementFragment.progressDialog.dismiss();
        }
        // The status comparison is case-sensitive; any other value, and a null body, takes the
        // error branch.
        if (response.body() != null && ((BuyPVListModel) response.body()).getStatus().equals("Success")) {
            buyPvStatementFragment.noDataView.setVisibility(View.GONE);
            buyPvStatementFragment.recyclerView.setVisibility(View.VISIBLE);
            // A new list replaces any earlier one, so each reply rebuilds the whole statement
            // instead of appending to it.
            buyPvStatementFragment.list = new ArrayList();
            for (int i = 0; i < ((BuyPVListModel) response.body()).getData().length; i++) {
                buyPvStatementFragment.list.add(((BuyPVListModel) response.body()).getData()[i]);
            }
            buyPvStatementFragment.adapter = new BuyPVAdapter(buyPvStatementFragment.getActivity(), buyPvStatementFragment.list);
            buyPvStatementFragment.recyclerView.setAdapter(buyPvStatementFragment.adapter);
            // Clearing first keeps repeated replies from stacking several paging listeners on the
            // same RecyclerView.
            buyPvStatementFragment.recyclerView.clearOnScrollListeners();
            buyPvStatementFragment.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 1));
            buyPvStatementFragment.adapter.listener = new AdapterItemListener(this);
            // An empty data array still counts as success but switches back to the no-data view.
            if (buyPvStatementFragment.list.size() == 0) {
                buyPvStatementFragment.noDataView.setVisibility(View.VISIBLE);
                buyPvStatementFragment.recyclerView.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showAlert("Error", "Please Try Again Later", buyPvStatementFragment.getActivity(), null);
            buyPvStatementFragment.noDataView.setVisibility(View.VISIBLE);
            buyPvStatementFragment.recyclerView.setVisibility(View.GONE);
        }
    }
}
