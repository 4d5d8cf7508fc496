/*
 * Handles the reply to a contact lookup for a transfer. It closes the fragment's progress dialog,
 * then either fills in the recipient's reference id and name or flags the bank account field with
 * an error.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import com.customer.sdpay.Model.SDTOSDTransferContactDetailsResponce;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContactLookupCallback implements Callback<SDTOSDTransferContactDetailsResponce> {

    public final SdToSdFragment fragment;
    public final String number;

    public ContactLookupCallback(SdToSdFragment fragment, String number) {
        this.fragment = fragment;
        this.number = number;
    }

    @Override
    public final void onResponse(Call<SDTOSDTransferContactDetailsResponce> call, Response<SDTOSDTransferContactDetailsResponce> response) {

        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        // A null body ends silently once the dialog is closed.
        if (response.body() != null) {

            if (response.body().getStatus()) {

                // An empty login id counts as an invalid number even when the status is true, so
                // the field is cleared and an alert is shown.
                if (!TextUtils.isEmpty(response.body().getData().getLoginId())) {
                    fragment.referenceId = response.body().getData().getLoginId();
                    response.body().getData().getMobile();

                    fragment.usernameInput.setText(response.body().getData().getName());
                } else {
                    fragment.bankAccountInput.setError("Invalid Number");
                    fragment.bankAccountInput.setText("");
                    AppUtils.showAlert("Error Occured", "Invalid Number", fragment.getActivity(), null);
                }
            } else {
                // A false status shows the server description as an alert, or only a field error
                // when that description is empty.
                if (!TextUtils.isEmpty(response.body().getDescription())) {
                    AppUtils.showAlert("Error Occured", response.body().getDescription(), fragment.getActivity(), null);

                } else {
                    fragment.bankAccountInput.setError("Invalid Number");
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<SDTOSDTransferContactDetailsResponce> call, Throwable t) {
        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        // Failures show the throwable's message in an alert, with DialogClickListener2 in mode 26
        // as its click handler.
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), new DialogClickListener2(this, 26));
    }


}
