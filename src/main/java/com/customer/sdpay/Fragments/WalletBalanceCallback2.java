/*
 * Shows the wallet balance on CardPaymentFragment once the balance request returns. Each outcome
 * dismisses the fragment's progress dialog if it is showing. A "Success" reply stores data[0]'s
 * balance in walletBalance, shows it after the rupee sign, and enables the wallet checkbox only
 * for a positive amount. Other statuses, or a missing body, produce an alert.
 */
package com.customer.sdpay.Fragments;

import android.widget.CheckBox;
import android.widget.TextView;

import com.customer.sdpay.Model.GetPVModel;

import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletBalanceCallback2 implements Callback<GetPVModel> {
   public final CardPaymentFragment fragment;

   public WalletBalanceCallback2(CardPaymentFragment fragment) {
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

      if (response.body() != null) {
         String status = response.body().getStatus();
         response.body().getTimecheck();
         if (status.equals("Success")) {
            // The first entry's balance is parsed to a double. "0.00" gives 0.0, which leaves the
            // checkbox disabled, while "12.50" enables it.
            this.fragment.walletBalance = Double.parseDouble(response.body().getData()[0].getBalance());
            ((TextView) this.fragment.binding.contactsList).setText("\u20B9 " + response.body().getData()[0].getBalance());
            // The wallet option can only be chosen when there is a positive balance
            if (this.fragment.walletBalance > 0.0D) {
               ((CheckBox) this.fragment.binding.proceedButton).setEnabled(true);
            } else {
               ((CheckBox) this.fragment.binding.proceedButton).setEnabled(false);
            }
         } else {
            // For a non-"Success" reply, the server's status text itself becomes the alert
            // message.
            AppUtils.showAlert("Error Occured", status, this.fragment.getActivity(), null);
         }
      } else {
         // A null body builds a message that starts with "Error " and passes it with the response
         // to appendStatusCode, the same way the other balance callbacks do.
         StringBuilder builder = new StringBuilder();
         builder.append("Error ");
         AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, builder), this.fragment.getActivity(), null);
      }

   }
}
