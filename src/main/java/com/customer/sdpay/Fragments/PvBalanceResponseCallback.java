package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the balance request. It writes the parsed values into the public fields
 * and views of the fragment passed in.
 */
public final class PvBalanceResponseCallback implements Callback {
    public final WithdrawFragment fragment;

    public PvBalanceResponseCallback(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        WithdrawFragment fragment = this.fragment;
        // Both the response path and the failure path dismiss the dialog, so it never stays up
        // after the request ends.
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            GetPVModel model = (GetPVModel) response.body();
            String status = model.getStatus();
            if (status.equals("Success")) {
                // Only the first data entry is read. An empty array or non-numeric balance text
                // throws here, before any later field is set.
                fragment.balance = Double.parseDouble(model.getData()[0].getBalance());
                fragment.adminCharge = model.getAdmincharge();
                fragment.adminChargeWallet = model.getAdminchargewallet();
                fragment.balanceView.setText(String.valueOf(fragment.balance));
                fragment.withdrawable = model.getWithdrawable();
                fragment.withdrawalStatus = model.getWithdraval_status();
                fragment.withdrawableHold = model.getWithdrawable_hold();
                // Map the server's status code to a readable label
                if (model.getWithdraval_status() != null && model.getWithdraval_status().equals("0")) {
                    fragment.withdrawalStatus = "Pending";
                } else if (model.getWithdraval_status() != null && model.getWithdraval_status().equals("1")) {
                    fragment.withdrawalStatus = "Approved";
                } else {
                    // Any value other than "0" or "1", including null, is shown as Cancelled.
                    fragment.withdrawalStatus = "Cancelled";
                }
                fragment.withdrawLimit = Double.parseDouble(model.getWithdrawlimit());
                fragment.amountInput.setText("");
                // The match is exact and case-sensitive, and a null value throws. Any other text
                // is treated as not withdrawable.
                if (!fragment.withdrawable.equals("True")) {
                    fragment.requestLayout.setVisibility(View.GONE);
                    fragment.pendingLayout.setVisibility(View.VISIBLE);
                    fragment.pendingMessageView.setText("Your last withdrawal request is pending yet. Can't request again until last one is cleared.\nStatus: "
                            + fragment.withdrawalStatus);
                    // A hold replaces the pending text set just above, so this check has to come
                    // second.
                    if (fragment.withdrawableHold.equals("True")) {
                        fragment.pendingMessageView.setText("Your last withdrawal request is on Hold yet. Can't request again until last one is cleared.\nStatus: On Hold\nRemarks: "
                                + model.getRemarks());
                    }
                } else {
                    fragment.requestLayout.setVisibility(View.VISIBLE);
                    fragment.pendingLayout.setVisibility(View.GONE);
                }
            } else {
                // The server's non-success status text becomes the alert message.
                AppUtils.showAlertDialog("Error Occured", status, fragment.getActivity(), null);
            }
        } else {
            AppUtils.showAlertDialog("Error Occured",
                    androidx.core.widget.g.p(response, new StringBuilder("Error ")), fragment.getActivity(), null);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        WithdrawFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        AppUtils.showAlertDialog("Error Occured", th.getMessage(), fragment.getActivity(), null);
    }
}
