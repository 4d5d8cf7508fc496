/*
 * Turns the offer list response into OfferFragment's recycler contents, switching between the list
 * and its no-data text. Every path first closes the progress dialog if it is showing. A failure, a
 * missing body or a status other than the exact string "Success" shows an alert and the no-data
 * text. Success rebuilds the offers, appends banner strings, installs a fresh OfferAdapter with an
 * OperatorClickListener, and falls back to the no-data text when no offers came back.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Adapters.OfferAdapter;
import com.customer.sdpay.Model.GetOfferModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OfferCallback implements Callback {
    public final OfferFragment fragment;

    public OfferCallback(OfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        OfferFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        fragment.noDataText.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
        // The alert's button is handled by DialogClickListener2 with code 22, while the other
        // error alerts here pass no listener.
        AppUtils.showAlert("Error Occured", throwable.getMessage(), fragment.getActivity(), new DialogClickListener2(this,22));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        OfferFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }

        if (response.body() != null) {
            // The comparison is case-sensitive, so a status of "success" or "SUCCESS" takes the
            // error branch below.
            if (((GetOfferModel) response.body()).getStatus().equals("Success")) {
                fragment.noDataText.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                // A new list per response means a repeated call replaces the shown offers rather
                // than adding to them.
                fragment.offers = new ArrayList<>();
                for (int i = 0; i < ((GetOfferModel) response.body()).getOffer().length; i++) {
                    fragment.offers.add(((GetOfferModel) response.body()).getOffer2()[i]);
                }

                for (int i = 0; i < ((GetOfferModel) response.body()).getBanner().length; i++) {
                    fragment.banners.add(((GetOfferModel) response.body()).getBanner()[i].toString());
                }

                fragment.adapter = new OfferAdapter(fragment.getActivity(), fragment.offers);
                fragment.recyclerView.setAdapter(fragment.adapter);
                // The adapter is new on every successful response, so its click listener has to be
                // set again each time, after the adapter is attached to the list.
                fragment.adapter.listener = new OperatorClickListener(this);

                // A "Success" with no offers still ends on the no-data text, because the
                // visibility set above is reversed when the count is 0.
                if (fragment.offers.size() == 0) {
                    fragment.noDataText.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                }
            }
            else {
                AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(),  null);
                fragment.noDataText.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            }
        }
        else {
            AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(), null);
            fragment.noDataText.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
    }

}
