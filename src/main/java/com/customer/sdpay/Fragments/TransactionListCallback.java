/*
 * Fills the EarningsStatementFragment's transaction list from a server reply. Each outcome first
 * dismisses the progress dialog. Failures and non-"Success" replies show an alert and swap the
 * list for the no-data text. Success rebuilds items, the adapter and the scroll listener, and sets
 * the adapter's click listener.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Adapters.TransactionListAdapter;
import com.customer.sdpay.Model.GetTransactionListModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TransactionListCallback implements Callback {
    public final EarningsStatementFragment fragment;

    public TransactionListCallback(EarningsStatementFragment earningsStatementFragment) {
        this.fragment = earningsStatementFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        EarningsStatementFragment earningsStatementFragment = this.fragment;
        if (earningsStatementFragment.progressDialog.isShowing()) {
            earningsStatementFragment.progressDialog.dismiss();
        }
        earningsStatementFragment.noDataText.setVisibility(View.VISIBLE);
        earningsStatementFragment.recyclerView.setVisibility(View.GONE);
        // The alert's listener is a DialogClickListener2 built with this callback.
        AppUtils.showAlert("Error Occured", t.getMessage(), earningsStatementFragment.getActivity(), new DialogClickListener2(this, 2));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        EarningsStatementFragment earningsStatementFragment = this.fragment;
        if (earningsStatementFragment.progressDialog.isShowing()) {
            earningsStatementFragment.progressDialog.dismiss();
        }
        // A null body and a status other than "Success" share one generic message.
        if (response.body() == null || !((GetTransactionListModel) response.body()).getStatus().equals("Success")) {
            AppUtils.showAlert("Error", "Please Try Again Later", earningsStatementFragment.getActivity(), null);
            earningsStatementFragment.noDataText.setVisibility(View.VISIBLE);
            earningsStatementFragment.recyclerView.setVisibility(View.GONE);
            return;
        }
        earningsStatementFragment.noDataText.setVisibility(View.GONE);
        earningsStatementFragment.recyclerView.setVisibility(View.VISIBLE);
        // A new list is built on every success, so earlier rows are not kept in items. For
        // example, a reply of 3 entries leaves exactly 3.
        earningsStatementFragment.items = new ArrayList();
        for (int i = 0; i < ((GetTransactionListModel) response.body()).getData().length; i++) {
            earningsStatementFragment.items.add(((GetTransactionListModel) response.body()).getData()[i]);
        }
        TransactionListAdapter transactionListAdapter = new TransactionListAdapter(earningsStatementFragment.getActivity(), earningsStatementFragment.items);
        earningsStatementFragment.adapter = transactionListAdapter;
        earningsStatementFragment.recyclerView.setAdapter(transactionListAdapter);
        // Clearing the listeners first keeps repeated successes from stacking several scroll
        // listeners on the same RecyclerView.
        earningsStatementFragment.recyclerView.clearOnScrollListeners();
        earningsStatementFragment.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 2));
        transactionListAdapter.listener = new TransactionClickListener2(this);
        // The adapter is attached first, then an empty reply switches back to the no-data text.
        if (earningsStatementFragment.items.size() == 0) {
            earningsStatementFragment.noDataText.setVisibility(View.VISIBLE);
            earningsStatementFragment.recyclerView.setVisibility(View.GONE);
        }
    }
}
