/*
 * Handles the reply to a balance request for a WithdrawFragment and writes the results directly
 * into that fragment's public fields and views. On a body whose status is Success, it copies the
 * balance, charges, withdrawal flags and limit, turns the withdrawal status code into a label, and
 * shows either the request form or a pending or hold notice. Any other status, an empty body or a
 * network failure shows an error alert after the progress dialog is dismissed.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PvBalanceResponseCallback implements Callback {
    public final WithdrawFragment fragment;

    public PvBalanceResponseCallback(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        WithdrawFragment fragment = this.fragment;
        // The progress dialog is dismissed only if it is still showing.
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            GetPVModel model = (GetPVModel) response.body();
            String status = model.getStatus();
            if (status.equals("Success")) {
                // The balance comes from the first data entry, so an empty array or non-numeric
                // text throws here.
                fragment.txtavailablePv = Double.parseDouble(model.getData()[0].getBalance());
                fragment.availablePv = model.getAdmincharge();
                fragment.adminChargeWallet = model.getAdminchargewallet();
                fragment.availabelPv.setText(String.valueOf(fragment.txtavailablePv));
                fragment.withdrawable = model.getWithdrawable();
                fragment.withdrawalStatus = model.getWithdraval_status();
                fragment.withdrawableHold = model.getWithdrawable_hold();
                // Map the server's status code to a readable label
                if (model.getWithdraval_status() != null && model.getWithdraval_status().equals("0")) {
                    fragment.withdrawalStatus = "Pending";
                } else if (model.getWithdraval_status() != null && model.getWithdraval_status().equals("1")) {
                    fragment.withdrawalStatus = "Approved";
                } else {
                    // Reached when the code is null or is anything other than 0 or 1, for example
                    // 2.
                    fragment.withdrawalStatus = "Cancelled";
                }
                fragment.minLimit = Double.parseDouble(model.getWithdrawlimit());
                fragment.edtPv.setText("");
                // Only the exact text True counts as withdrawable. The hold check runs second, so
                // its message replaces the pending one.
                if (!fragment.withdrawable.equals("True")) {
                    fragment.dtlForm.setVisibility(View.GONE);
                    fragment.pendingLL.setVisibility(View.VISIBLE);
                    fragment.txtPendingdtl.setText("Your last withdrawal request is pending yet. Can't request again until last one is cleared.\nStatus: "
                            + fragment.withdrawalStatus);
                    if (fragment.withdrawableHold.equals("True")) {
                        fragment.txtPendingdtl.setText("Your last withdrawal request is on Hold yet. Can't request again until last one is cleared.\nStatus: On Hold\nRemarks: "
                                + model.getRemarks());
                    }
                } else {
                    fragment.dtlForm.setVisibility(View.VISIBLE);
                    fragment.pendingLL.setVisibility(View.GONE);
                }
            } else {
                AppUtils.showAlert("Error Occured", status, fragment.getActivity(), null);
            }
        } else {
            // Retrofit leaves the body null for non-success responses. In that case the alert text
            // starts with "Error" followed by the status details.
            AppUtils.showAlert("Error Occured",
                    androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), fragment.getActivity(), null);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        WithdrawFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", th.getMessage(), fragment.getActivity(), null);
    }
}
