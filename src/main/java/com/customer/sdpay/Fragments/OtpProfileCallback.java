/*
 * One callback class serves two ProfileFragment requests, chosen by mode. In mode 0, the OTP
 * request, a successful HTTP reply sets editing and opens the OTP dialog. In any other mode, the
 * profile update, a body whose status is "true" copies the name, email, mobile and referral fields
 * into preferences, locks the fields and swaps the two menu items. It then detaches and reattaches
 * the fragment to rebuild its view.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.EditProfileModel;
import com.customer.sdpay.Model.OTPResponceModel;

import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpProfileCallback implements Callback {
   // 0 handles the OTP request, any other value the profile update
   public final int mode;
   public final ProfileFragment fragment;

   public OtpProfileCallback(ProfileFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      switch(this.mode) {
      case 0:
         // In mode 0 the dialog is dismissed without checking and the failure is shown to the
         // user.
         this.fragment.progressDialog.dismiss();
         AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), null);
         break;
      default:
         // Unlike mode 0, this path checks isShowing first, and its alert carries a
         // DialogClickListener2 built from this callback.
         if (this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
         }

         AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), new DialogClickListener2(this, 25));
      }

   }

   @Override
   public void onResponse(Call call, Response response) {
      switch(this.mode) {
      case 0:
         OTPResponceModel otpResponse = (OTPResponceModel)response.body();
         this.fragment.progressDialog.dismiss();

         try {
            // Only the HTTP status decides here; the OTP body is not checked before the dialog
            // opens.
            if (response.isSuccessful()) {
               this.fragment.editing = true;
               this.fragment.showOtpDialog();
            } else {
               // The code is appended with no separator, so a 500 reply reads "Please Try Again
               // Later500".
               StringBuilder message = new StringBuilder();
               message.append("Please Try Again Later");
               message.append(response.code());
               AppUtils.showAlert("Error", message.toString(), this.fragment.getActivity(), null);
            }
         } catch (Exception e) {
            AppUtils.showAlert("Error", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Please Try Again Later")), this.fragment.getActivity(), null);
            e.getMessage();
         }
         break;
      default:
         EditProfileModel profileResponse = (EditProfileModel)response.body();
         if (this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
         }

         // editing is cleared before the status check, so it ends up false whether the update
         // succeeded or not.
         this.fragment.editing = false;
         // Status is compared as the string "true", so a missing body or any other text goes to
         // the error alert.
         if (response.body() != null && ((EditProfileModel)response.body()).getStatus().equals("true")) {
            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(this.fragment.getActivity(), "name", this.fragment.nameEdit.getText().toString());
            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(this.fragment.getActivity(), "email", this.fragment.emailEdit.getText().toString());
            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(this.fragment.getActivity(), "mobile", this.fragment.mobileEdit.getText().toString());
            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(this.fragment.getActivity(), "referralcode", this.fragment.referralEdit.getText().toString());
            this.fragment.editing = false;
            AppUtils.showAlert("Success", "Profile Updated", this.fragment.getActivity(), null);
            this.fragment.disableFields();
            // The options menu must hold at least two items, with item 0 shown and item 1 hidden
            // after a save.
            this.fragment.optionsMenu.getItem(0).setVisible(true);
            this.fragment.optionsMenu.getItem(1).setVisible(false);
            // commitNow runs each transaction immediately. The fragment's view is destroyed and
            // created again before this method returns.
            androidx.fragment.app.FragmentManager fragmentManager = this.fragment.getFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.detach(this.fragment);
            transaction.commitNow();
            transaction = fragmentManager.beginTransaction();
            transaction.attach(this.fragment);
            transaction.commitNow();
         } else {
            // The server's msg is shown when a body exists; otherwise the fixed fallback text is
            // shown.
            AppUtils.showAlert("Error", profileResponse != null ? profileResponse.getMsg() : "Please Try Again Later", this.fragment.getActivity(), null);
         }
      }

   }
}
