/*
 * Handles the order-generation request for PhonePayActivity. It dismisses the activity's progress
 * dialog first. When the body reports a true status and a non-empty token, it hands that token to
 * startTalnetroCheckout. A false status or an empty body shows a retry-later alert. A network
 * failure shows the error message, with a RetryClickListener built from this callback and kind 7.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;
import android.text.TextUtils;

import com.customer.sdpay.Model.TalnetroOrderGenerate;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PhonePayOrderCallback implements Callback {

  public final PhonePayActivity activity;

  public PhonePayOrderCallback(PhonePayActivity phonePayActivity) {

      this.activity = phonePayActivity;
  }

    @Override
    public void onResponse(Call call, Response response) {
        PhonePayActivity activity = this.activity;
        try {
            Dialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
                if (response.body() != null) {
                    TalnetroOrderGenerate model = (TalnetroOrderGenerate) response.body();

                // A true status with an empty token starts nothing and shows no alert.
                if (model.getStatus()) {

                    if (!TextUtils.isEmpty(model.getData().getToken())) {
                  activity.startTalnetroCheckout(model.getData().getToken());
                    }
                } else {
                    AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
                }
              } else {
                AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
            }
        } catch (Exception e) {
            // Any exception thrown while reading the model, such as a null data object, is printed
            // and the screen is left as it is.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.progressDialog.dismiss();
        // Unlike onResponse, this reads progressDialog without a null check, so the dialog must
        // already exist when a failure arrives.
        AppUtils.showAlert("Error Occured", t.getMessage(), activity, new com.blikoon.qrcodescanner.RetryClickListener(this, 7));
    }
}
