/*
 * Receives the reply to a wallet balance request for TransferSuccessFragment. When the body's
 * status is exactly "Success", it writes the balance of the first data entry into the fragment's
 * balance text. A network failure shows an alert, and any other reply leaves the text unchanged.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletBalanceCallback implements Callback<GetPVModel>
{
    public final TransferSuccessFragment fragment;

    @Override
    public final void onFailure(final Call<GetPVModel> call, final Throwable t) {
        AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), null);
    }

    @Override
    public final void onResponse(final Call<GetPVModel> call, final Response<GetPVModel> response) {
        // The status comparison is case-sensitive, and only the first element of the data array is
        // read.
        if (response.body() != null && response.body().getStatus().equals("Success")) {
            this.fragment.balanceText.setText("Updated Wallet Balance: " + response.body().getData()[0].getBalance());
        }
    }

    public WalletBalanceCallback(final TransferSuccessFragment fragment) {
        this.fragment = fragment;
    }
}
