/*
 * Fills CustomerSupportFragment with the support email, phone and whatsapp contacts returned by
 * the server, then wires its three contact cards to ContactActionListener with codes 0, 1 and 2. A
 * failure shows an alert whose button goes to DialogClickListener2 with code 0. A response without
 * a body shows an alert built from the response code, with no listener.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.CustomerCareModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomerCareCallback implements Callback {
    public final CustomerSupportFragment fragment;

    public CustomerCareCallback(CustomerSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        AppUtils.showAlert("Error Occured", throwable.getMessage(), this.fragment.getActivity(), new DialogClickListener2(this,0));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.body() != null) {
            CustomerCareCallback callback = this;

            callback.fragment.emailAddress = ((CustomerCareModel) response.body()).getData().getCustomer_email();
            callback.fragment.phoneNumber = ((CustomerCareModel) response.body()).getData().getCuatomer_contact();
            callback.fragment.whatsappNumber = ((CustomerCareModel) response.body()).getData().getCustomer_whatsup();

            // The listeners are attached only after all three contact fields are assigned, so any
            // tap they handle finds the contact data already in place.
            callback.fragment.callSupportCard.setOnClickListener(new ContactActionListener(this,0));

            callback.fragment.emailSupportCard.setOnClickListener(new ContactActionListener(this,1));

            callback.fragment.whatsappSupportCard.setOnClickListener(new ContactActionListener(this,2));

        } else {
            AppUtils.showAlert("Error Occured",
                    androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), this.fragment.getActivity(), null);
        }
    }
}
