/*
 * Handles the Retrofit reply for a NotificationsFragment's list. It writes into the fragment's
 * progressDialog, emptyView, recyclerView, notifications list, adapter and hasMorePages. A failure
 * or a status other than "Success" shows an alert and the empty view. A success replaces the list
 * contents, installs a new adapter, and sets a paging scroll listener that holds this callback.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Adapters.NotificationAdapter;
import com.customer.sdpay.Model.GetNotificationModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class NotificationListCallback implements Callback {

    public final NotificationsFragment fragment;

    public NotificationListCallback(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        NotificationsFragment notificationsFragment = this.fragment;
        if (notificationsFragment.progressDialog.isShowing()) {
            notificationsFragment.progressDialog.dismiss();
        }
        // On failure the empty view shows and the list
        // hides.
        notificationsFragment.emptyView.setVisibility(View.VISIBLE);
        notificationsFragment.recyclerView.setVisibility(View.GONE);
        // The alert's button listener receives this callback along with the code 20.
        AppUtils.showAlert("Error Occured", th.getMessage(), notificationsFragment.getActivity(), new DialogClickListener2(this, 20));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        NotificationsFragment notificationsFragment = this.fragment;
        if (notificationsFragment.progressDialog.isShowing()) {
            notificationsFragment.progressDialog.dismiss();
        }
        // A null body, or any status other than exactly "Success", counts as an error. If
        // getStatus returns null, this line throws NullPointerException.
        if (response.body() == null || !((GetNotificationModel) response.body()).getStatus().equals(
            "Success")) {
            AppUtils.showAlert("Error", "Please Try Again Later", notificationsFragment.getActivity(), null);
            notificationsFragment.emptyView.setVisibility(View.VISIBLE);
            notificationsFragment.recyclerView.setVisibility(View.GONE);
            return;
        }
        notificationsFragment.emptyView.setVisibility(View.GONE);
        notificationsFragment.recyclerView.setVisibility(View.VISIBLE);
        // The fragment's existing list is cleared and then filled with this reply's items, and
        // paging starts again after this first page.
        ArrayList arrayList = notificationsFragment.notifications;
        arrayList.clear();
        notificationsFragment.hasMorePages = true;
        int i = 0;
        // Copies the data array one element at a time. A null data array would throw
        // NullPointerException here.
        for (int i2 = i; i2 < ((GetNotificationModel) response.body()).getData().length; i2++) {
            arrayList.add(((GetNotificationModel) response.body()).getData()[i2]);
        }
        // The adapter wraps the fragment's own list, so the paging listener's later additions to
        // notifications can reach the same adapter.
        notificationsFragment.adapter = new NotificationAdapter(notificationsFragment.getActivity(), arrayList);
        notificationsFragment.recyclerView.setAdapter(notificationsFragment.adapter);
        // Old listeners are removed first so that repeated loads don't stack several paging
        // listeners on the same RecyclerView.
        notificationsFragment.recyclerView.clearOnScrollListeners();
        notificationsFragment.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 4));
        // A successful reply with no items still ends on the empty view.
        if (arrayList.size() == 0) {
            notificationsFragment.emptyView.setVisibility(View.VISIBLE);
            notificationsFragment.recyclerView.setVisibility(View.GONE);
        }
    }
}
