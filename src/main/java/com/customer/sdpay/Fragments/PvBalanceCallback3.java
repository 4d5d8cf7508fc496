/*
 * Handles the PV balance reply for a RechargeFragment. Every outcome first dismisses the progress
 * dialog, then either shows the balance in totalPvText or raises an "Error Occured" alert.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PvBalanceCallback3 implements Callback {
    public final RechargeFragment fragment;

    public PvBalanceCallback3(RechargeFragment rechargeFragment) {
        this.fragment = rechargeFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        RechargeFragment rechargeFragment = this.fragment;
        if (rechargeFragment.progressDialog.isShowing()) {
            rechargeFragment.progressDialog.dismiss();
        }
        // The alert text is the throwable's message.
        AppUtils.showAlert("Error Occured", t.getMessage(), rechargeFragment.getActivity(), null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        RechargeFragment rechargeFragment = this.fragment;
        if (rechargeFragment.progressDialog.isShowing()) {
            rechargeFragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            String status = ((GetPVModel) response.body()).getStatus();
            // Only the exact status "Success" counts. The balance of the first data entry is shown
            // after a rupee sign, so the data array must hold at least one entry.
            if (status.equals("Success")) {
                rechargeFragment.totalPvText.setText("₹ " + ((GetPVModel) response.body()).getData()[0].getBalance());
                return;
            }
            // For any other status, the status string itself becomes the alert text.
            AppUtils.showAlert("Error Occured", status, rechargeFragment.getActivity(), null);
            return;
        }
        AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), rechargeFragment.getActivity(), null);
    }
}
