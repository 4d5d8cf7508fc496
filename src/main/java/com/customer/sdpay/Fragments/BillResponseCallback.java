/*
 * Handles the server reply that comes before a bill payment in PrepaidPlanDetailsFragment. On
 * success it writes the returned transaction and bill ids into the fragment's mobileNumber and
 * operatorId fields. It then either completes a wallet payment at once through
 * submitAfterRecharge, or launches PhonePayActivity with the online amount through the fragment's
 * activity result launcher. Failures, error statuses and empty bodies each end in an alert.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;

import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Model.BeforeBillModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BillResponseCallback implements Callback<BeforeBillModel>
{
    public final PrepaidPlanDetailsFragment fragment;

    @Override
    public final void onFailure(final Call<BeforeBillModel> call, final Throwable t) {
        // The dialog is dismissed only if it is still showing, so a dialog already closed
        // elsewhere is left alone.
        if (this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), null);
    }

    @Override
    public final void onResponse(final Call<BeforeBillModel> call, final Response<BeforeBillModel> response) {
        if (this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            // Both flags are strings compared case-sensitively: status must be exactly "true" and
            // error exactly "false".
            if (response.body().getStatus().equals("true") && response.body().getError().equals("false")) {
                // The transaction id goes into mobileNumber and the bill id into operatorId, and
                // these two fields are what submitAfterRecharge receives below.
                this.fragment.mobileNumber = response.body().getData().getResults().getTransaction_id();
                this.fragment.operatorId = response.body().getData().getResults().getBill_id();
                // Only the exact string "Wallet" takes the wallet path; any other payment method
                // goes to the launcher path.
                if (this.fragment.paymentMethod.equals("Wallet")) {
                    this.fragment.submitAfterRecharge(this.fragment.mobileNumber, this.fragment.operatorId, this.fragment.billType, "1");
                }
                else {
                    response.body().getData().getResults().getTransaction_id();
                    response.body().getData().getResults().getBill_id();
                    try {
                        // The amount extra is sent as text, made from onlineAmount with
                        // String.valueOf.
                        this.fragment.activityResultLauncher.launch(new Intent(this.fragment.getActivity(), PhonePayActivity.class).putExtra("amount", String.valueOf(this.fragment.onlineAmount)));
                    }
                    catch (Exception w) {
                        w.printStackTrace();
                        AppUtils.showAlert(this.fragment.getString(R.string.app_name), "Please Try Again, After Some Time ...", this.fragment.getActivity(), null);
                    }
                }
            }
            else {
                AppUtils.showAlert("Error Occured", response.body().getMsg(), this.fragment.getActivity(), null);
            }
        }
        else {
            // With no body there is no server message, so the alert text is built from the
            // response, starting with "Error ".
            AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), this.fragment.getActivity(), null);
        }
    }

    public BillResponseCallback(final PrepaidPlanDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
