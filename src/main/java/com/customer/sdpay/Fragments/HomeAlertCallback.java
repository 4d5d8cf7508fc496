/*
 * Handles the dashboard status reply for DashboardFragment. A reply marked "Success" with delete
 * status "Deleted" logs the user out through the fragment's activity. Every reply with a body then
 * replaces the static DashboardFragment.globalvars, which drives the alert bar and an alert
 * dialog. A failure only dismisses the fragment's plea dialog.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import com.customer.sdpay.Model.GetPVModel;

import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class HomeAlertCallback implements Callback<GetPVModel> {
   public final DashboardFragment fragment;

   public HomeAlertCallback(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFailure(Call<GetPVModel> call, Throwable t) {
      if (this.fragment.plea.isShowing()) {
         this.fragment.plea.dismiss();
      }

   }

   @Override
   public void onResponse(Call<GetPVModel> call, Response<GetPVModel> response) {
      if (response.body() != null) {
         if (response.body().getStatus().equals("Success") && response.body().getDelete_status().equals("Deleted")) {
            // Logging out does not end the method, so globalvars is still stored and the alert bar
            // still updated afterwards.
            this.fragment.act.logoutUser();
         }

         GetPVModel.Globalvars globalvars = response.body().getGlobalvars();
         // The static globalvars is overwritten on every reply, even with null.
         DashboardFragment.globalvars = globalvars;
         // The bar is shown only when the message status equals "1", ignoring case, and the
         // message text is non-empty. Any other status, or null globalvars, hides it.
         if (globalvars != null && !TextUtils.isEmpty(globalvars.getAppMsgStatus()) && !TextUtils.isEmpty(DashboardFragment.globalvars.getAppMsg()) && DashboardFragment.globalvars.getAppMsgStatus().equalsIgnoreCase("1")) {
            this.fragment.llalert.setVisibility(View.VISIBLE);
            this.fragment.tv_aler_title.setText(DashboardFragment.globalvars.getAppMsg());
            this.fragment.tv_aler_title.setSelected(true);
            // The preference "isShowHomeAlertDone" is reset to false and the dialog is shown only
            // while the activity is not finishing. The bar itself is shown either way.
            if (!this.fragment.requireActivity().isFinishing()) {
               com.bridelia.gateway.android.sdk.dialog.AppPrefs.putBoolean(this.fragment.getContext(), "isShowHomeAlertDone", false);
               if (!TextUtils.isEmpty(DashboardFragment.globalvars.getAppMsg())) {
                  AppUtils.showAlert("Alert", DashboardFragment.globalvars.getAppMsg(), this.fragment.getActivity(), null);
               }
            }
         } else {
            this.fragment.llalert.setVisibility(View.GONE);
         }
      }

   }
}
