/*
 * Applies one page of the earnings transaction list to the owning fragment. It closes the progress
 * dialog, appends the rows to the fragment's list, and switches between showing the list and the
 * no-data text.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Model.GetTransactionListModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TransactionListCallback2 implements Callback<GetTransactionListModel> {

    public final EarningsStatementFragment owner;

    public TransactionListCallback2(EarningsStatementFragment earningsStatementFragment) {
        this.owner = earningsStatementFragment;
    }

    @Override
    public final void onResponse(Call<GetTransactionListModel> call, Response<GetTransactionListModel> response) {
        if (this.owner.progressDialog.isShowing())
            this.owner.progressDialog.dismiss();

        // A null body or any status other than "Success" takes the error branch, which hides the
        // list even when earlier pages are loaded.
        if (response.body() != null && response.body().getStatus().equals("Success")) {
            this.owner.noDataText.setVisibility(View.GONE);
            this.owner.recyclerView.setVisibility(View.VISIBLE);
            // Rows are appended rather than replaced, so pages build up in items.
            for (int i = 0; i < response.body().getData().length; i++) {
                this.owner.items.add(response.body().getData()[i]);
            }
            // hasMore is set to true after every successful reply, even one whose data array is
            // empty.
            this.owner.hasMore = true;

            this.owner.adapter.notifyDataSetChanged();
            // An empty first page leaves items at size 0, so the no-data text is shown instead of
            // the list.
            if (this.owner.items.size() == 0) {
                this.owner.noDataText.setVisibility(View.VISIBLE);
                this.owner.recyclerView.setVisibility(View.GONE);
            }

        } else {
            AppUtils.showAlert("Error", "Please Try Again Later", this.owner.getActivity(), null);
            this.owner.noDataText.setVisibility(View.VISIBLE);
            this.owner.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Call<GetTransactionListModel> call, Throwable t) {
        if (this.owner.progressDialog.isShowing())
            this.owner.progressDialog.dismiss();
        // Failure hides the list only when no earlier page was loaded.
        if (this.owner.items.size() == 0) {
            this.owner.noDataText.setVisibility(View.VISIBLE);
            this.owner.recyclerView.setVisibility(View.GONE);
        }
        AppUtils.showAlert("Error Occured", t.getMessage(), this.owner.getActivity(), new DialogClickListener2(this, 3));
    }
}
