/*
 * Retrofit callback for loading more of the user's orders. It appends each received order to the
 * fragment's existing items list and notifies the existing adapter, and it never rebuilds the
 * adapter. Both paths dismiss the loading dialog first. A response without a "Success" status is
 * ignored silently. A network failure shows the message with DialogClickListener2 action 15, and
 * it switches to the empty-state text only when no items are loaded.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Model.GetMyOrdersModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MyOrdersRefreshCallback implements Callback<GetMyOrdersModel> {

    public final MyOrdersFragment fragment;
    public MyOrdersRefreshCallback(MyOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GetMyOrdersModel> call, Response<GetMyOrdersModel> response) {
        if (this.fragment.loadingDialog.isShowing()) {
            this.fragment.loadingDialog.dismiss();
        }

        // The status match is case-sensitive; other statuses leave the list exactly as it was.
        if (response.body() != null && response.body().getStatus().equals("Success")) {
            this.fragment.noDataText.setVisibility(View.GONE);
            this.fragment.transactionList.setVisibility(View.VISIBLE);

            for(int i = 0; i< response.body().getData().length; i++) {
                // These are added to the list that OrdersResponseCallback created and handed to
                // the adapter, so notifying that adapter shows them.
                this.fragment.items.add(response.body().getData()[i]);
            }

            this.fragment.firstLoad = true;
            this.fragment.adapter.notifyDataSetChanged();

            // This list is empty only if both the earlier items and this page were empty.
            if (this.fragment.items.size() == 0)
            {
                this.fragment.noDataText.setVisibility(View.VISIBLE);
                this.fragment.transactionList.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onFailure(Call<GetMyOrdersModel> call, Throwable t) {
        if (this.fragment.loadingDialog.isShowing()) {
            this.fragment.loadingDialog.dismiss();
        }
        // Orders already on screen stay visible after a failed load-more; the empty-state text
        // appears only when nothing was ever loaded.
        if (this.fragment.items.size() == 0)
        {
            this.fragment.noDataText.setVisibility(View.VISIBLE);
            this.fragment.transactionList.setVisibility(View.GONE);
        }
        AppUtils.showAlert("Error Occured",t.getMessage(),this.fragment.getActivity(),new DialogClickListener2(this,15));
    }
}
