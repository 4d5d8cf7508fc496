/*
 * Retrofit callback for the customer care request. When a body arrives, it stores the email in the
 * fragment's headerText and the contact in statusText, then binds the WhatsApp card to
 * ContactClickListener action 0 and the call card to action 1. A missing body shows an alert with
 * the HTTP status code appended, and a network failure shows the error message with a
 * RetryClickListener.
 */
package com.customer.sdpay.Fragments;

import androidx.cardview.widget.CardView;

import com.customer.sdpay.Model.CustomerCareModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomerCareCallback2 implements Callback<CustomerCareModel> {
    public final CardLoadFragment fragment;
    public CustomerCareCallback2(CardLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<CustomerCareModel> call, Response<CustomerCareModel> response) {

    if (response.body()!=null)
    {
        // Both fields are filled before the listeners are attached, so a click on either card
        // finds them set.
        this.fragment.headerText = response.body().getData().getCustomer_email();
        this.fragment.statusText = response.body().getData().getCuatomer_contact();
        String whatsappNumber = response.body().getData().getCustomer_whatsup();
        CardView whatsapp = (CardView) this.fragment.binding.whatsappCard;
        whatsapp.setOnClickListener(new ContactClickListener(this, 0));
        CardView call_text = (CardView) this.fragment.binding.callCard;
        call_text.setOnClickListener(new ContactClickListener(this, 1));
    }
    else {
        // A response with no body, such as an HTTP error, lands here; appendStatusCode adds the
        // code to the "Error " prefix.
        AppUtils.showAlert("Error Occured",androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")),this.fragment.getActivity(),null);
    }
    }

    @Override
    public void onFailure(Call<CustomerCareModel> call, Throwable t) {
        // The dialog's click listener is built with this callback and action 28.
        AppUtils.showAlert("Error Occured",t.getMessage(),this.fragment.getActivity(),new com.blikoon.qrcodescanner.RetryClickListener(this,28));
    }
}
