/*
 * Handles the balance request of AddBalanceFragment. It dismisses the progress dialog, shows an
 * HTTP error or updates the balance text, and then replaces Home's global settings before the
 * fragment refreshes its status.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Balance reply for AddBalanceFragment: shows the balance, stores the global settings on Home and
 * refreshes the online/offline alert from them.
 */
public final class PvInfoCallback implements Callback<GetPVModel> {
    public final AddBalanceFragment fragment;

    public PvInfoCallback(AddBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<GetPVModel> call, Response<GetPVModel> response) {
        AddBalanceFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        // A null body leaves the globals unchanged and shows the HTTP code, for example "Error
        // 500".
        if (response.body() == null) {
            AppUtils.showAlert("Error Occured", "Error " + response.code(), fragment.getActivity(), null);
            return;
        }
        // The match is case-sensitive, and the balance is read from the first data element.
        if (response.body().getStatus().equals("Success")) {
            fragment.totalPvText.setText(response.body().getData()[0].getBalance());
        }
        // This runs whatever the status is, so a reply that is not "Success" still replaces the
        // settings.
        Home.globalVars = response.body().getGlobalvars();
        fragment.updateBalanceStatus();
    }

    @Override
    public final void onFailure(Call<GetPVModel> call, Throwable t) {
        AddBalanceFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
    }
}
