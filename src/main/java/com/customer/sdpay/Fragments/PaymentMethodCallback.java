/*
 * Fills the payment-method spinner of AddBalanceFragment from the methods request. Either outcome
 * first dismisses the fragment's progress dialog. A failure, a missing body or a non-"Success"
 * status becomes an error alert. On success, each returned method name is copied into methodNames
 * and that array is handed to the spinner.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.PaymentMethodModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentMethodCallback implements Callback<PaymentMethodModel> {
    public final AddBalanceFragment fragment;

    @Override // retrofit2.Callback
    public final void onFailure(Call<PaymentMethodModel> call, Throwable th) {
        AddBalanceFragment addBalanceFragment = this.fragment;
        if (addBalanceFragment.progressDialog.isShowing()) {
            addBalanceFragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", th.getMessage(), addBalanceFragment.getActivity(), null);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<PaymentMethodModel> call, Response<PaymentMethodModel> response) {
        String status;
        AddBalanceFragment addBalanceFragment = this.fragment;
        if (addBalanceFragment.progressDialog.isShowing()) {
            addBalanceFragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            status = response.body().getStatus();
            if (status.equals("Success")) {
                // The array has one slot per data entry, in server order, so an empty data array
                // gives an empty spinner.
                addBalanceFragment.methodNames = new String[response.body().getData().length];
                for (int i = 0; i < response.body().getData().length; i++) {
                    addBalanceFragment.methodNames[i] = response.body().getData()[i].getMathod();
                }
                addBalanceFragment.paymentMethodSpinner.setItems(addBalanceFragment.methodNames);
                // The item-selected listener is attached only after the items are set, and it
                // receives this callback object with code 21.
                addBalanceFragment.paymentMethodSpinner.setOnItemSelectedListener(new androidx.appcompat.app.SharedListener(this, 21));
                return;
            }
            // Here the server's own status text becomes the alert body.
            AppUtils.showAlert("Error Occured", status, addBalanceFragment.getActivity(), null);
            return;
        }
        AppUtils.showAlert("Error Occured",
                androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), addBalanceFragment.getActivity(), null);
    }

    public PaymentMethodCallback(AddBalanceFragment addBalanceFragment) {
        this.fragment = addBalanceFragment;
    }
}
