/*
 * Handles the reply to a PV balance request for the scan-and-pay screen. It first closes the
 * fragment's progress dialog. It then either clicks the fragment's pay button, when the first
 * returned balance is at least the amount typed in the fragment's input, or shows an alert. Failed
 * calls, non-Success statuses and empty bodies each end in an alert showing the throwable's
 * message, the status text or the HTTP code.
 */
package com.customer.sdpay.Fragments;

import android.widget.Button;
import android.widget.EditText;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceCheckCallback implements Callback<GetPVModel> {
    public final AfterScanPayFragment fragment;

    public BalanceCheckCallback(AfterScanPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GetPVModel> call, Response<GetPVModel> response) {
        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        if (response.body() != null) {
            String status = response.body().getStatus();
            // The match is exact and case-sensitive, so a status such as "success" takes the else
            // branch and is shown as the alert text.
            if (status.equals("Success")) {
                // Only the first entry of getData() is read, and both the balance and the typed
                // amount go through parseDouble. An empty array or non-numeric text throws instead
                // of alerting.
                fragment.merchantName = String.valueOf(Double.parseDouble(response.body().getData()[0].getBalance()));
                // Submit the payment right away when the balance covers the entered amount
                if (Double.parseDouble(response.body().getData()[0].getBalance()) >= Double.parseDouble(((EditText) fragment.binding.f_2).getText().toString())) {
                    ((Button) fragment.binding.b_2).performClick();
                } else {
                    AppUtils.showAlert("Error Occured", "Insufficient PV balance", fragment.getActivity(), null);
                }
            } else {
                AppUtils.showAlert("Error Occured", status, fragment.getActivity(), null);
            }
        } else {
            // Retrofit leaves the body null for non-2xx replies, so this shows the HTTP code, e.g.
            // "Error 500".
            AppUtils.showAlert("Error Occured", "Error " + response.code(), fragment.getActivity(), null);
        }
    }

    @Override
    public void onFailure(Call<GetPVModel> call, Throwable t) {
        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
    }
}
