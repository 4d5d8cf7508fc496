/*
 * Retrofit callback that fills the card plan fragment's card list from the server response and
 * builds its list view. The progress dialog is closed first, on success and on failure. Only a
 * successful response with status true and error false that carries at least one card reaches the
 * view setup.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.AllCardModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardListCallback implements Callback {
    public final SelectCardPlanFragment fragment;

    public CardListCallback(SelectCardPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response response) {
        AllCardModel model;
        SelectCardPlanFragment cardFragment = fragment;
        cardFragment.progressDialog.dismiss();

        model = (AllCardModel) response.body();
        try {
            if (!response.isSuccessful() || !model.getStatus() || !model.getError().equals(Boolean.FALSE)) return;

            cardFragment.cardList = (ArrayList) model.getData().getResults();

            // An empty result is still stored on the fragment but leaves the view as it was.
            if (cardFragment.cardList.size() <= 0) return;

            SelectCardPlanFragment.setupRecyclerView(cardFragment);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        fragment.progressDialog.dismiss();
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
    }
}
