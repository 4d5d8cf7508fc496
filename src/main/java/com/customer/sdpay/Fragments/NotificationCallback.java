/*
 * Fills the notifications list page by page. Each successful reply appends its items to the
 * fragment's shared list, refreshes the adapter and records whether another page may exist. The
 * empty view and the list swap visibility depending on whether anything is loaded. An error status
 * shows the empty view every time. A failed call shows it only while nothing is loaded and passes
 * a DialogClickListener2 to its alert.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Model.GetNotificationModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationCallback implements Callback<GetNotificationModel> {
    public final NotificationsFragment fragment;

    public NotificationCallback(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GetNotificationModel> call, Response<GetNotificationModel> response) {
        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        if (response.body() != null && response.body().getStatus().equals("Success")) {
            fragment.emptyView.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            // Items are appended, not replaced, so earlier pages stay in the list.
            for (int i = 0; i < response.body().getData().length; i++) {
                fragment.notifications.add(response.body().getData()[i]);
            }
            fragment.adapter.notifyDataSetChanged();
            // A page of 0 items sets this to false, while a page of 5 keeps it true.
            fragment.hasMorePages = response.body().getData().length > 0;
            // This check runs after appending, so a first page with no items still shows the empty
            // view.
            if (fragment.notifications.size() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(), null);
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<GetNotificationModel> call, Throwable t) {
        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        // Items from earlier pages stay visible when a later page fails.
        if (fragment.notifications.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), new DialogClickListener2(this, 21));
    }
}
