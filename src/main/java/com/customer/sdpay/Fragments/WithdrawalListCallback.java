/*
 * Fills WithdrawalListFragment's list from the withdrawal-list response. On a "Success" body it
 * builds a new items list and installs a new WithdrawalListAdapter with an AdapterListenerWrapper
 * callback. It then shows either the list or the empty view, depending on the item count. A null
 * body, any other status or a network failure shows an alert and the empty view. The failure
 * alert's button is handled by DialogClickListener4 with code 11.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;

import com.customer.sdpay.Adapters.WithdrawalListAdapter;
import com.customer.sdpay.Model.GetWithdrawallistModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WithdrawalListCallback implements Callback {
    public final WithdrawalListFragment listFragment;

    @Override
    public final void onFailure(Call call, Throwable t) {
        WithdrawalListFragment listFragment = this.listFragment;
        if (listFragment.progressDialog.isShowing()) {
            listFragment.progressDialog.dismiss();
        }
        listFragment.emptyView.setVisibility(View.VISIBLE);
        listFragment.withdrawalList.setVisibility(View.GONE);
        AppUtils.showAlert("Error Occured", t.getMessage(), listFragment.getActivity(), new DialogClickListener4(this, 11));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        WithdrawalListFragment listFragment = this.listFragment;
        if (listFragment.progressDialog.isShowing()) {
            listFragment.progressDialog.dismiss();
        }
        // The null check comes first, so getStatus is never called on a missing body.
        if (response.body() != null && ((GetWithdrawallistModel) response.body()).getStatus().equals("Success")) {
            listFragment.items = new ArrayList();
            listFragment.emptyView.setVisibility(View.GONE);
            listFragment.withdrawalList.setVisibility(View.VISIBLE);
            for (int i = 0; i < ((GetWithdrawallistModel) response.body()).getData().length; i++) {
                // Items are added only while the fragment's message is empty. A non-empty message
                // leaves items empty, and the empty view is then shown.
                if (TextUtils.isEmpty(listFragment.message)) {
                    listFragment.items.add(((GetWithdrawallistModel) response.body()).getData()[i]);
                }
            }
            // Each response creates a new adapter, so the callback is attached again every time.
            listFragment.adapter = new WithdrawalListAdapter(listFragment.getActivity(), listFragment.items);
            listFragment.withdrawalList.setAdapter(listFragment.adapter);
            listFragment.adapter.callback = new AdapterListenerWrapper(this);
            // Zero items, for example from an empty data array, hides the list that was just made
            // visible.
            if (listFragment.items.size() == 0) {
                listFragment.emptyView.setVisibility(View.VISIBLE);
                listFragment.withdrawalList.setVisibility(View.GONE);
            }

        } else {
            AppUtils.showAlert("Error", "Server Error Occured", listFragment.getActivity(), null);
            listFragment.emptyView.setVisibility(View.VISIBLE);
            listFragment.withdrawalList.setVisibility(View.GONE);

        }
    }

    public WithdrawalListCallback(WithdrawalListFragment withdrawalListFragment) {
        this.listFragment = withdrawalListFragment;
    }
}
