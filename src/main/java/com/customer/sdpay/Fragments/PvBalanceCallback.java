/*
 * Applies a balance response to BankPayFragment, and each path first closes the progress dialog if
 * it is showing. A failure or an empty body raises an alert. A body with status "Success" and a
 * non-empty balance in its first data entry puts that text on totalPvView and its numeric value in
 * balanceValue, so "125.50" becomes 125.5.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PvBalanceCallback implements Callback {
    public final BankPayFragment fragment;

    public PvBalanceCallback(BankPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        BankPayFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", throwable.getMessage(), fragment.getActivity(),  null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        BankPayFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            String status = ((GetPVModel) response.body()).getStatus();
            if (status.equals("Success")) {
                if (!TextUtils.isEmpty(((GetPVModel) response.body()).getData()[0].getBalance())) {
                    fragment.totalPvView.setText(((GetPVModel) response.body()).getData()[0].getBalance());
                    fragment.balanceValue = Double.parseDouble(((GetPVModel) response.body()).getData()[0].getBalance());

                    double balance = fragment.balanceValue;

                }
            } else {
                // For any other status, the alert shows the status string the server returned.
                AppUtils.showAlert("Error Occured", status, fragment.getActivity(), null);
            }

            // This runs for every non-null body, whatever its status, but only when the fragment
            // already has an adapter. The adapter's selectionMode comes from the response's global
            // values, and the list is then redrawn.
            if (fragment.adapter != null) {
                GetPVModel.Globalvars globalvars = ((GetPVModel) response.body()).getGlobalvars();
                fragment.adapter.selectionMode = globalvars.getBenefecieryDeleteBtn();
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
            AppUtils.showAlert("Error Occured",
                    androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), fragment.getActivity(), null);
        }
    }

}
