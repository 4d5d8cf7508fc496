/*
 * Handles the reply to a KYC status request for MultiplePayFragment, and both outcomes dismiss its
 * progress dialog first. A reply with a body, a true status and no error stores the approval state
 * under the DOCApprove preference and may set the fragment's maxAmount from the server's transfer
 * limit. Any other reply shows an error alert. A network failure shows the error message with a
 * retry listener.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import com.customer.sdpay.Model.KYCResponceModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class KycCallback implements Callback {
   public final MultiplePayFragment kycFragment;

   public KycCallback(MultiplePayFragment kycFragment) {
      this.kycFragment = kycFragment;
   }

   @Override
   public final void onFailure(Call call, Throwable error) {
      if (this.kycFragment.progressDialog.isShowing()) {
         this.kycFragment.progressDialog.dismiss();
      }

      // RetryClickListener gets this callback and code 24, and that listener decides what pressing
      // it does.
      AppUtils.showAlert("Error Occured", error.getMessage(), this.kycFragment.getActivity(), new com.blikoon.qrcodescanner.RetryClickListener(this, 24));
   }

   @Override
   public final void onResponse(Call call, Response response) {
      if (this.kycFragment.progressDialog.isShowing()) {
         this.kycFragment.progressDialog.dismiss();
      }

      if (response.body() != null && ((KYCResponceModel)response.body()).getStatus() && !((KYCResponceModel)response.body()).getError()) {
         if (((KYCResponceModel)response.body()).getData() != null) {
            KYCResponceModel.Data data = ((KYCResponceModel)response.body()).getData();
            // An empty or null approval value leaves the stored DOCApprove unchanged. "1" and "2"
            // are stored as they are, and every other value is stored as "0".
            if (!TextUtils.isEmpty(data.getIsApprove())) {
               if (data.getIsApprove().equalsIgnoreCase("1")) {
                  com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(this.kycFragment.getContext(), "DOCApprove", "1");
               } else if (data.getIsApprove().equalsIgnoreCase("2")) {
                  com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(this.kycFragment.getContext(), "DOCApprove", "2");
               } else {
                  com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(this.kycFragment.getContext(), "DOCApprove", "0");
               }
            }
         }

         if (!TextUtils.isEmpty(((KYCResponceModel)response.body()).getTransferLimit())) {
            // The limit text goes straight to Double.parseDouble, which throws
            // NumberFormatException on non-numeric text that is not empty. Nothing here catches
            // it.
            this.kycFragment.maxAmount = Double.parseDouble(((KYCResponceModel)response.body()).getTransferLimit());
         }
      } else {
         AppUtils.showAlert("Error", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Server Error ")),
               this.kycFragment.getActivity(), null);
      }

   }
}
