/*
 * Receives the reply to the wallet balance request made for PrepaidPlanDetailsFragment and updates
 * that fragment. Both outcomes first dismiss its progress dialog. A failure or a non-success reply
 * becomes an error alert. A "Success" reply stores the first data entry's balance in walletAmount,
 * shows it after a rupee sign, and enables the proceed control only when that balance is above
 * zero.
 */
package com.customer.sdpay.Fragments;

import android.widget.CheckBox;
import android.widget.TextView;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceCallback implements Callback<GetPVModel> {
    public final PrepaidPlanDetailsFragment fragment;

    @Override // retrofit2.Callback
    public final void onFailure(Call<GetPVModel> call, Throwable th) {
        PrepaidPlanDetailsFragment prepaidPlanDetailsFragment = this.fragment;
        if (prepaidPlanDetailsFragment.progressDialog.isShowing()) {
            prepaidPlanDetailsFragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", th.getMessage(), prepaidPlanDetailsFragment.getActivity(), null);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<GetPVModel> call, Response<GetPVModel> response) {
        PrepaidPlanDetailsFragment prepaidPlanDetailsFragment = this.fragment;
        if (prepaidPlanDetailsFragment.progressDialog.isShowing()) {
            prepaidPlanDetailsFragment.progressDialog.dismiss();
        }
        // A missing body, as Retrofit gives for an HTTP error status, produces an alert whose text
        // appendStatusCode builds from the response and an "Error " prefix.
        if (response.body() != null) {
            String status = response.body().getStatus();
            response.body().getTimecheck();
            // The comparison is exact and case-sensitive. Any other status text is shown to the
            // user as the alert message.
            if (status.equals("Success")) {
                prepaidPlanDetailsFragment.walletAmount = Double.parseDouble(response.body().getData()[0].getBalance());
                ((TextView) prepaidPlanDetailsFragment.binding.contactsList).setText("\u20b9 " + response.body().getData()[0].getBalance());
                // A balance of "250.00" enables the control, while "0" or a negative value
                // disables it, so an earlier enabled state does not carry over to a later reply.
                if (prepaidPlanDetailsFragment.walletAmount > 0.0) {
                    ((CheckBox) prepaidPlanDetailsFragment.binding.proceedButton).setEnabled(true);
                } else {
                    ((CheckBox) prepaidPlanDetailsFragment.binding.proceedButton).setEnabled(false);
                }
            } else {
                AppUtils.showAlert("Error Occured", status, prepaidPlanDetailsFragment.getActivity(), null);
            }
        } else {
            AppUtils.showAlert("Error Occured",
                    androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), prepaidPlanDetailsFragment.getActivity(), null);
        }
    }

    public BalanceCallback(PrepaidPlanDetailsFragment prepaidPlanDetailsFragment) {
        this.fragment = prepaidPlanDetailsFragment;
    }
}
