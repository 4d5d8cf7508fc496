/*
 * Handles the reply to MultiplePayFragment's balance request, reading and writing that fragment's
 * public fields directly. Each outcome first dismisses the fragment's progress dialog if it is
 * showing. A "Success" reply puts the first data entry's balance into totalPvText and into
 * pvBalance as a double; any other status, or a missing body, is shown in an alert.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import com.customer.sdpay.Model.GetPVModel;

import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceResponseCallback implements Callback<GetPVModel> {
   public final MultiplePayFragment fragment;

   public BalanceResponseCallback(MultiplePayFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFailure(Call<GetPVModel> call, Throwable t) {
      if (this.fragment.progressDialog.isShowing()) {
         this.fragment.progressDialog.dismiss();
      }

      AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), null);
   }

   @Override
   public void onResponse(Call<GetPVModel> call, Response<GetPVModel> response) {
      if (this.fragment.progressDialog.isShowing()) {
         this.fragment.progressDialog.dismiss();
      }

      String status;
      if (response.body() != null) {
         status = response.body().getStatus();
         if (status.equals("Success")) {
            // Only data[0] is read, and an empty balance string leaves both totalPvText and
            // pvBalance unchanged. For example, "250.75" is shown as typed and stored as 250.75.
            if (!TextUtils.isEmpty(response.body().getData()[0].getBalance())) {
               this.fragment.totalPvText.setText(response.body().getData()[0].getBalance());
               this.fragment.pvBalance = Double.parseDouble(response.body().getData()[0].getBalance());
               double balance = this.fragment.pvBalance;
            }
         } else {
            // For a non-"Success" reply, the server's status text itself becomes the alert
            // message.
            AppUtils.showAlert("Error Occured", status, this.fragment.getActivity(), null);
         }
      } else {
         // A null body, as with a non-2xx reply, builds a message that starts with "Error " and
         // passes it with the response to appendStatusCode.
         StringBuilder builder = new StringBuilder();
         builder.append("Error ");
         AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, builder), this.fragment.getActivity(), null);
      }

   }
}
