/*
 * Loads the transaction statement into TransactionStatementFragment's list, and each path first
 * closes the progress dialog if it is showing. A failure, an empty body or a status other than
 * exactly "Success" shows an alert and the no-data text instead of the list. Success rebuilds the
 * transactions from the data array and installs a new TransactionListAdapter with a
 * TransactionClickListener and a paging scroll listener. It switches to the no-data text when the
 * array is empty.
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

public final class TransactionCallback implements Callback {
    public final TransactionStatementFragment fragment;

    public TransactionCallback(TransactionStatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        TransactionStatementFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        fragment.noDataText.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
        // The failure alert's button is handled by DialogClickListener4 with code 7, unlike the
        // other error alerts here, which pass no listener.
        AppUtils.showAlert("Error Occured", throwable.getMessage(), fragment.getActivity(), new DialogClickListener4(this,7));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        TransactionStatementFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            if (((GetTransactionListModel) response.body()).getStatus().equals("Success")) {
                fragment.noDataText.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                // Replacing the list on each response means the adapter shows only this response's
                // rows, not rows left from an earlier call.
                fragment.transactions = new ArrayList<>();

                for (int i = 0; i < ((GetTransactionListModel) response.body()).getData().length; i++) {
                    fragment.transactions.add(((GetTransactionListModel) response.body()).getData()[i]);
                }

                fragment.adapter = new TransactionListAdapter(fragment.getActivity(), fragment.transactions);
                fragment.recyclerView.setAdapter(fragment.adapter);

                // The listener of an earlier response is removed first, so only one stays.
                fragment.recyclerView.clearOnScrollListeners();
                fragment.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 6));

                fragment.adapter.listener = new TransactionClickListener(this);

                // A "Success" with an empty data array still ends on the no-data text, because the
                // visibility set above is reversed when the count is 0.
                if (fragment.transactions.size() == 0) {
                    fragment.noDataText.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                }
            } else {
                AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(), null);
                fragment.noDataText.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(), null);
            fragment.noDataText.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
    }

}
