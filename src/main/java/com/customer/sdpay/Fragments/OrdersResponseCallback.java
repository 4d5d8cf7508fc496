/*
 * Retrofit callback for the first load of the orders list. On "Success" it replaces the fragment's
 * items with a fresh list, wraps it in a new MyOrdersAdapter and installs it. It also resets the
 * scroll listeners to a single PagingScrollListener and sets a TransferItemListener on the
 * adapter. Any other status is shown as an alert, and a missing body shows the HTTP status code. A
 * failure shows the message with DialogClickListener2 action 14. Every error path switches to the
 * empty-state text.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Adapters.MyOrdersAdapter;
import com.customer.sdpay.Model.GetMyOrdersModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrdersResponseCallback implements Callback<GetMyOrdersModel> {
    public final MyOrdersFragment fragment;
    public OrdersResponseCallback(MyOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GetMyOrdersModel> call, Response<GetMyOrdersModel> response) {
        if (this.fragment.loadingDialog.isShowing()) {
            this.fragment.loadingDialog.dismiss();
        }

        // Calling equals on the literal tolerates a null status; a body with a null status skips
        // the middle branch as well and reaches the server-error alert.
        if (response.body() != null && "Success".equals(response.body().getStatus())) {
            this.fragment.noDataText.setVisibility(View.GONE);
            this.fragment.transactionList.setVisibility(View.VISIBLE);
            // MyOrdersRefreshCallback later appends to this same list and notifies the adapter
            // created below, so both must be replaced together.
            this.fragment.items = new ArrayList<>();
            for(int i = 0; i< response.body().getData().length; i++) {
                this.fragment.items.add(response.body().getData()[i]);
            }

            MyOrdersAdapter adapter = new MyOrdersAdapter(this.fragment.getActivity(), this.fragment.items);
            this.fragment.adapter = adapter;
            this.fragment.transactionList.setAdapter(adapter);
            // Clearing first keeps exactly one paging listener, even when this first load runs
            // again.
            this.fragment.transactionList.clearOnScrollListeners();
            this.fragment.transactionList.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 3));
            this.fragment.adapter.listener = new TransferItemListener(this);

            if (this.fragment.items.size() == 0)
            {
                this.fragment.noDataText.setVisibility(View.VISIBLE);
                this.fragment.transactionList.setVisibility(View.GONE);
            }


        }
        else if (response.body() != null && response.body().getStatus() !=null)
        {
            // Reached for any non-null status other than "Success"; the status text itself is the
            // alert message.
            AppUtils.showAlert("Alert",response.body().getStatus(),this.fragment.getActivity(),null);
            this.fragment.noDataText.setVisibility(View.VISIBLE);
            this.fragment.transactionList.setVisibility(View.GONE);
        }
        else
        {
            // Reached when there is no body, for example on an HTTP error; the status code is
            // appended to the message.
            AppUtils.showAlert("Alert",androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Server Error Occured ")),this.fragment.getActivity(),null);
            this.fragment.noDataText.setVisibility(View.VISIBLE);
            this.fragment.transactionList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<GetMyOrdersModel> call, Throwable t) {
        if (this.fragment.loadingDialog.isShowing()) {
            this.fragment.loadingDialog.dismiss();
        }
        // Unlike the load-more callback, this hides the list even if earlier items exist.
        this.fragment.noDataText.setVisibility(View.VISIBLE);
        this.fragment.transactionList.setVisibility(View.GONE);
        AppUtils.showAlert("Error Occured",t.getMessage(),this.fragment.getActivity(),new DialogClickListener2(this,14));

    }
}
