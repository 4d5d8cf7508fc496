/*
 * Handles the login response that completes registration for the Registration screen. It follows
 * LoginCallback's shape: dismiss the progress dialog, show an alert with a retry listener on
 * failure, and on a "Success" status store profile fields in AppPrefs and open Home. Unlike
 * LoginCallback it writes no houseno, latlong, referralcode, accounttype, islived or LOCKMPIN keys
 * and sets no ISMPIN flag. Every success goes straight to Home.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;

import com.customer.sdpay.Model.LoginModel;
import com.customer.sdpay.Utils.AppUtils;
import com.bridelia.gateway.android.sdk.dialog.AppPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegistrationLoginCallback implements Callback {
    /**
     * Registration screen that owns progressDialog and is finished once Home is started.
     */
    public final Registration activity;

    /**
     * The retry listener is built from this callback with code 12, distinct from the codes the
     * other callbacks pass.
     */
    @Override
    public final void onFailure(Call call, Throwable e) {
        Registration activity = this.activity;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", e.getMessage(), activity, new com.blikoon.qrcodescanner.RetryClickListener(this, 12));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Registration activity = this.activity;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // Only a non-null body with status exactly "Success" proceeds; anything else, a null body
        // included, shows the alert below.
        if (response.body() != null && ((LoginModel) response.body()).getStatus().equals("Success")) {
            String email = ((LoginModel) response.body()).getData().getEmail();
            String bname = ((LoginModel) response.body()).getData().getBusiness_name();
            String mobnum = ((LoginModel) response.body()).getData().getMobile();
            // The intent is built before the preferences are written; its extras come only from
            // the three values just read.
            Intent intent = new Intent(activity, Home.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("email", email);
            intent.putExtra("busname", bname);
            intent.putExtra("mob", mobnum);

            // Key names match those LoginCallback writes, so either login path fills the same
            // entries.
            AppPrefs.putString(activity, "email", ((LoginModel) response.body()).getData().getEmail());
            AppPrefs.putString(activity, "login_id", ((LoginModel) response.body()).getData().getLogin_id());
            AppPrefs.putString(activity, "name", ((LoginModel) response.body()).getData().getName());
            AppPrefs.putString(activity, "business_name", ((LoginModel) response.body()).getData().getBusiness_name());
            AppPrefs.putString(activity, "login_type", ((LoginModel) response.body()).getData().getLogin_type());
            AppPrefs.putString(activity, "mobile", ((LoginModel) response.body()).getData().getMobile());
            AppPrefs.putString(activity, "dob", ((LoginModel) response.body()).getData().getDob());
            AppPrefs.putString(activity, "landline", ((LoginModel) response.body()).getData().getLandline());
            AppPrefs.putString(activity, "city", ((LoginModel) response.body()).getData().getCity());
            AppPrefs.putString(activity, "state", ((LoginModel) response.body()).getData().getState());
            AppPrefs.putString(activity, "address", ((LoginModel) response.body()).getData().getAddress());
            AppPrefs.putString(activity, "pincode", ((LoginModel) response.body()).getData().getPincode());
            AppPrefs.putString(activity, "aadharno", ((LoginModel) response.body()).getData().getAadhar_no());
            AppPrefs.putString(activity, "bankname", ((LoginModel) response.body()).getData().getBank_name());
            AppPrefs.putString(activity, "bankacname", ((LoginModel) response.body()).getData().getAc_name());
            AppPrefs.putString(activity, "bankifsc", ((LoginModel) response.body()).getData().getIfsc_code());
            AppPrefs.putString(activity, "bankacno", ((LoginModel) response.body()).getData().getBank_acno());
            AppPrefs.putString(activity, "gstno", ((LoginModel) response.body()).getData().getGst_no());
            AppPrefs.putString(activity, "panno", ((LoginModel) response.body()).getData().getPan_no());
            AppPrefs.putString(activity, "my_referral_code", ((LoginModel) response.body()).getData().getMy_referral_code());
            AppPrefs.putString(activity, "app_token", ((LoginModel) response.body()).getData().getApp_token());
            // Set on every successful registration login, as LoginCallback does.
            AppPrefs.putBoolean(activity.getApplicationContext(), "isShowHomeAlertDone", true);
            // finish() removes Registration from the back stack, and with CLEAR_TOP the back
            // button does not lead back to the form.
            activity.finish();
            activity.startActivity(intent);
        } else {
            // Also shown for a null body, with no retry listener.
            AppUtils.showAlert("Error", "Incorrect Id/Password or Not Approve ID", activity, null);
        }
    }

    public RegistrationLoginCallback(Registration activity) {
        this.activity = activity;
    }
}
