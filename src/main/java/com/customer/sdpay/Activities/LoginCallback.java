/*
 * Handles the outcome of a login request for the Login screen. Every outcome first dismisses the
 * screen's progress dialog. A failure, a null body or a status other than "Success" then shows an
 * alert. A successful body has its profile, bank and token fields copied into AppPrefs, the MPIN
 * stored under LOCKMPIN when present, and routing chosen by the disable_mpin field: Home, or
 * CreatempnActivity. The Login activity given to the constructor supplies the dialog, the
 * preferences context and the navigation for both methods.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.text.TextUtils;

import com.customer.sdpay.Model.LoginModel;
import com.customer.sdpay.Utils.AppUtils;
import com.bridelia.gateway.android.sdk.dialog.AppPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raw Retrofit Callback, so the body arrives as Object and is cast to LoginModel at each use.
 */
public final class LoginCallback implements Callback {
    /**
     * Screen whose progressDialog is dismissed and which starts, and in most branches finishes,
     * the next activity.
     */
    public final Login activity;

    /**
     * Runs on a network or conversion failure: shows the throwable's message, with a retry
     * listener built from this callback and code 4; the registration callbacks pass 12, 13 and 14.
     */
    @Override
    public final void onFailure(Call call, Throwable e) {
        Login activity = this.activity;
        // The isShowing check means dismiss runs only on a visible dialog, so a dialog already
        // closed is left alone.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", e.getMessage(), activity, new com.blikoon.qrcodescanner.RetryClickListener(this, 4));
    }

    /**
     * Success needs a non-null body whose status equals "Success" exactly and case-sensitively;
     * "success" and, with Retrofit, HTTP error responses (whose body() is null) fall to the alert
     * at the end.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        Login activity = this.activity;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.body() != null && ((LoginModel) response.body()).getStatus().equals("Success")) {
            // These three values become the email, busname and mob extras of the Home intent.
            String email = ((LoginModel) response.body()).getData().getEmail();
            String bname = ((LoginModel) response.body()).getData().getBusiness_name();
            String mobnum = ((LoginModel) response.body()).getData().getMobile();
            // Set on every successful login, before any other key is written.
            AppPrefs.putBoolean(activity.getApplicationContext(), "isShowHomeAlertDone", true);

            // Each data field goes under its own preference key; the registration callback writes
            // most of the same key names.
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
            AppPrefs.putString(activity, "houseno", ((LoginModel) response.body()).getData().getHouseno());
            AppPrefs.putString(activity, "latlong", ((LoginModel) response.body()).getData().getLatlong());
            AppPrefs.putString(activity, "pincode", ((LoginModel) response.body()).getData().getPincode());
            AppPrefs.putString(activity, "aadharno", ((LoginModel) response.body()).getData().getAadhar_no());
            AppPrefs.putString(activity, "bankname", ((LoginModel) response.body()).getData().getBank_name());
            AppPrefs.putString(activity, "bankacname", ((LoginModel) response.body()).getData().getAc_name());
            AppPrefs.putString(activity, "bankifsc", ((LoginModel) response.body()).getData().getIfsc_code());
            AppPrefs.putString(activity, "bankacno", ((LoginModel) response.body()).getData().getBank_acno());
            AppPrefs.putString(activity, "gstno", ((LoginModel) response.body()).getData().getGst_no());
            AppPrefs.putString(activity, "panno", ((LoginModel) response.body()).getData().getPan_no());
            AppPrefs.putString(activity, "referralcode", ((LoginModel) response.body()).getData().getReferralcode());
            AppPrefs.putString(activity, "accounttype", ((LoginModel) response.body()).getData().getAccounttype());
            AppPrefs.putString(activity, "app_token", ((LoginModel) response.body()).getData().getApp_token());
            AppPrefs.putString(activity, "my_referral_code", ((LoginModel) response.body()).getData().getMy_referral_code());
            // Stored as the string form of the int, for example 0 becomes "0"; the int itself
            // chooses the MPIN branch below.
            AppPrefs.putString(activity.getApplicationContext(), "islived", String.valueOf(((LoginModel) response.body()).getIslived()));

            // the MPIN is stored as received when islived is 0, otherwise converted first
            if (!TextUtils.isEmpty(((LoginModel) response.body()).getData().getMpin()) && !TextUtils.isEmpty(((LoginModel) response.body()).getData().getMpin())) {
                // Reached only with a non-empty MPIN; an empty or null MPIN leaves any LOCKMPIN
                // value already stored untouched.
                if (((LoginModel) response.body()).getIslived() == 0) {
                    AppPrefs.putString(activity, "LOCKMPIN", ((LoginModel) response.body()).getData().getMpin());
                } else {
                    try {
                        // Any exception from Base64Codec.decode is rethrown unchecked, so ISMPIN
                        // and navigation below never run for that response.
                        AppPrefs.putString(activity, "LOCKMPIN", com.payu.gpay.utils.Base64Codec.decode(((LoginModel) response.body()).getData().getMpin()));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            // Routing by disable_mpin: empty or null goes to Home, "1" in any case goes to the
            // MPIN screen, and any other value such as "0" also goes to Home.
            if (TextUtils.isEmpty(((LoginModel) response.body()).getData().getDisable_mpin())) {
                AppPrefs.putBoolean(activity.getApplicationContext(), "ISMPIN", false);
                Intent intent = new Intent(activity, Home.class);
                // CLEAR_TOP together with finish() keeps the Login screen from staying under Home.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("email", email);
                intent.putExtra("busname", bname);
                intent.putExtra("mob", mobnum);
                activity.finish();
                activity.startActivity(intent);
            } else if (((LoginModel) response.body()).getData().getDisable_mpin().equalsIgnoreCase("1")) {
                AppPrefs.putBoolean(activity.getApplicationContext(), "ISMPIN", true);
                // Login is not finished here; the MPIN screen receives set_type "2", isSetMPN
                // false, and mpn read back from LOCKMPIN, or "" when none was ever stored.
                activity.startActivity(new Intent(activity, CreatempnActivity.class)
                        .putExtra("set_type", "2")
                        .putExtra("isSetMPN", false)
                        .putExtra("mpn", AppPrefs.getString(activity.getApplicationContext(), "LOCKMPIN", "")));
            } else {
                AppPrefs.putBoolean(activity.getApplicationContext(), "ISMPIN", false);
                Intent intent = new Intent(activity, Home.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("email", email);
                intent.putExtra("busname", bname);
                intent.putExtra("mob", mobnum);
                activity.finish();
                activity.startActivity(intent);
            }
        } else {
            // Shown for a null body and for any status other than "Success", with no retry
            // listener.
            AppUtils.showAlert("Error", "Incorrect Id/Password or Not Approve ID", activity, null);
        }
    }

    public LoginCallback(Login activity) {
        this.activity = activity;
    }
}
