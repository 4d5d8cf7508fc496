/*
 * Checks a PV balance for an SdToSdFragment before a purchase. On a "Success" body it shows the
 * first balance entry and compares it with the amount in pvInput. Only a large enough balance
 * triggers the buyPv click; otherwise it shows an alert. Each outcome first dismisses the progress
 * dialog.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PvCallback implements Callback<GetPVModel> {
    public final SdToSdFragment fragment;

    public PvCallback(SdToSdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GetPVModel> call, Response<GetPVModel> response) {
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            String responseStatus = response.body().getStatus();
            // A null status throws NullPointerException here.
            if (responseStatus.equals("Success")) {
                // Only the first data entry is read, and it is parsed and printed again as a
                // double, so "150" shows as "150.0".
                fragment.totalPvText.setText(String.valueOf(Double.parseDouble(response.body().getData()[0].getBalance())));
                // For example, a balance of 150 with input 100 clicks buyPv, while input 200 shows
                // the alert. Empty or non-numeric input throws NumberFormatException, which is not
                // caught.
                if (Double.parseDouble(response.body().getData()[0].getBalance()) >= Double.parseDouble(fragment.pvInput.getText().toString()))
                    fragment.buyPv.performClick();
                else
                    AppUtils.showAlert("Error Occured", "Insufficient PV balance", fragment.getActivity(), null);

            } else {
                // The status text itself becomes the alert message.
                AppUtils.showAlert("Error Occured", responseStatus, fragment.getActivity(), null);
            }
        } else {
            // With no body, the message comes from UiHelpers.appendStatusCode, given the response
            // and an "Error " prefix.
            String msg = androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error "));
            AppUtils.showAlert("Error Occured", msg, fragment.getActivity(), null);
        }
    }

    @Override
    public void onFailure(Call<GetPVModel> call, Throwable t) {
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
    }
}
