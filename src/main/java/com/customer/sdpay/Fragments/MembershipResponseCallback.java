/*
 * Handles the reply to a recharge-memberships request for a RechargeFragment, and both outcomes
 * first dismiss its progress dialog if it is showing. A failure shows an alert with the
 * throwable's message. A response either swaps in a new MembershipAdapter built from the returned
 * array or shows the no-data text.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Model.GetRechargeMembershipsModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MembershipResponseCallback implements Callback {
    public final RechargeFragment owner;

    public final String extraOne;
    public final String extraTwo;
    public final String extraThree;

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        RechargeFragment rechargeFragment = this.owner;
        if (rechargeFragment.progressDialog.isShowing()) {
            rechargeFragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", throwable.getMessage(), rechargeFragment.getActivity(), new DialogClickListener2(this, 11));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        RechargeFragment rechargeFragment = this.owner;
        if (rechargeFragment.progressDialog.isShowing()) {
            rechargeFragment.progressDialog.dismiss();
        }
        // The status must equal "Success" exactly, case included. A null body or any other status
        // shows the no-data text and keeps the old list and adapter.
        if (response.body() == null || !((GetRechargeMembershipsModel)response.body()).getStatus().equals("Success")) {
            rechargeFragment.noDataText.setVisibility(View.VISIBLE);
            rechargeFragment.productsRecycler.setVisibility(View.GONE);
            return;
        }
        rechargeFragment.noDataText.setVisibility(View.GONE);
        rechargeFragment.productsRecycler.setVisibility(View.VISIBLE);
        // A new list replaces the old one, so earlier results are not kept; a data array of three
        // entries, for example, yields three items.
        rechargeFragment.items = new ArrayList();
        int i = 0;
        while (i < ((GetRechargeMembershipsModel)response.body()).getData().length) {
            rechargeFragment.items.add(((GetRechargeMembershipsModel)response.body()).getData()[i]);
            ++i;
        }
        rechargeFragment.adapter = new com.customer.sdpay.Adapters.MembershipAdapter(rechargeFragment.getActivity(), rechargeFragment.items);
        rechargeFragment.productsRecycler.setAdapter(rechargeFragment.adapter);
        // The click listener is attached after the adapter is set on the recycler.
        rechargeFragment.adapter.clickListener = new HostedAdapterListener(this);
        // An empty data array still passes the status check, so this switches the views back to
        // the no-data state.
        if (rechargeFragment.items.size() == 0) {
            rechargeFragment.noDataText.setVisibility(View.VISIBLE);
            rechargeFragment.productsRecycler.setVisibility(View.GONE);
        }

    }
    public MembershipResponseCallback(RechargeFragment fragment, String first, String second, String third) {
        owner = fragment;
        extraOne = first;
        extraTwo = second;
        extraThree = third;
    }
}
