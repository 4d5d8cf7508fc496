/*
 * Handles the balance reply for the membership purchase screen. Both outcomes first close the
 * owner's progress dialog. It then either shows an alert or copies the first data row's balance
 * into the owner's fields and views.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceCallback3 implements Callback<GetPVModel> {

    public final BuyMembershipFragment owner;

    public BalanceCallback3(BuyMembershipFragment buyMembershipFragment) {
        this.owner = buyMembershipFragment;
    }

    @Override
    public final void onFailure(Call<GetPVModel> call, Throwable t) {
        if (this.owner.progressDialog.isShowing())
            this.owner.progressDialog.dismiss();

        AppUtils.showAlert("Error Occured", t.getMessage(), this.owner.getActivity(), null);
    }

    @Override
    public final void onResponse(Call<GetPVModel> call, Response<GetPVModel> response) {
        if (this.owner.progressDialog.isShowing())
            this.owner.progressDialog.dismiss();

        if (response.body() != null) {
            String status = response.body().getStatus();
            // remarks is taken before the status check, so it is updated even when the status is
            // not "Success".
            this.owner.remarks = response.body().getTimecheck();
            if (status.equals("Success")) {
                // The balance string must parse as a number; parseDouble throws for non-numeric
                // text before any view here changes.
                this.owner.latitude = Double.parseDouble(response.body().getData()[0].getBalance());
                this.owner.totalPvView.setText("\u20b9 " + response.body().getData()[0].getBalance());
                this.owner.addBusinessButton.setEnabled(true);
                // Only a strictly positive balance enables the wallet checkbox: "150.5" parses to
                // 150.5 and enables it, while "0" gives 0.0 and disables it.
                if (this.owner.latitude > 0.0) {
                    this.owner.walletCheckBox.setEnabled(true);
                } else {
                    this.owner.walletCheckBox.setEnabled(false);
                }
            } else {
                AppUtils.showAlert("Error Occured", status, this.owner.getActivity(), null);
            }
        } else {
            AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")),
                    this.owner.getActivity(), null);
        }
    }
}
