package com.customer.sdpay.Activities;

import android.content.Intent;
import android.text.TextUtils;

import com.customer.sdpay.Model.LoginModel;
import com.customer.sdpay.Utils.AppUtils;
import com.bridelia.gateway.android.sdk.dialog.i;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback {
    public final Login activity;

    @Override
    public final void onFailure(Call call, Throwable e) {
        Login activity = this.activity;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", e.getMessage(), activity, new com.blikoon.qrcodescanner.b(this, 4));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Login activity = this.activity;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.body() != null && ((LoginModel) response.body()).getStatus().equals("Success")) {
            String email = ((LoginModel) response.body()).getData().getEmail();
            String bname = ((LoginModel) response.body()).getData().getBusiness_name();
            String mobnum = ((LoginModel) response.body()).getData().getMobile();
            i.u(activity.getApplicationContext(), "isShowHomeAlertDone", true);

            i.v(activity, "email", ((LoginModel) response.body()).getData().getEmail());
            i.v(activity, "pwd", activity.passwordInput.getText().toString());
            i.v(activity, "login_id", ((LoginModel) response.body()).getData().getLogin_id());
            i.v(activity, "name", ((LoginModel) response.body()).getData().getName());
            i.v(activity, "business_name", ((LoginModel) response.body()).getData().getBusiness_name());
            i.v(activity, "login_type", ((LoginModel) response.body()).getData().getLogin_type());
            i.v(activity, "mobile", ((LoginModel) response.body()).getData().getMobile());
            i.v(activity, "dob", ((LoginModel) response.body()).getData().getDob());
            i.v(activity, "landline", ((LoginModel) response.body()).getData().getLandline());
            i.v(activity, "city", ((LoginModel) response.body()).getData().getCity());
            i.v(activity, "state", ((LoginModel) response.body()).getData().getState());
            i.v(activity, "address", ((LoginModel) response.body()).getData().getAddress());
            i.v(activity, "houseno", ((LoginModel) response.body()).getData().getHouseno());
            i.v(activity, "latlong", ((LoginModel) response.body()).getData().getLatlong());
            i.v(activity, "pincode", ((LoginModel) response.body()).getData().getPincode());
            i.v(activity, "aadharno", ((LoginModel) response.body()).getData().getAadhar_no());
            i.v(activity, "bankname", ((LoginModel) response.body()).getData().getBank_name());
            i.v(activity, "bankacname", ((LoginModel) response.body()).getData().getAc_name());
            i.v(activity, "bankifsc", ((LoginModel) response.body()).getData().getIfsc_code());
            i.v(activity, "bankacno", ((LoginModel) response.body()).getData().getBank_acno());
            i.v(activity, "gstno", ((LoginModel) response.body()).getData().getGst_no());
            i.v(activity, "panno", ((LoginModel) response.body()).getData().getPan_no());
            i.v(activity, "referralcode", ((LoginModel) response.body()).getData().getReferralcode());
            i.v(activity, "accounttype", ((LoginModel) response.body()).getData().getAccounttype());
            i.v(activity, "app_token", ((LoginModel) response.body()).getData().getApp_token());
            i.v(activity, "my_referral_code", ((LoginModel) response.body()).getData().getMy_referral_code());
            i.v(activity.getApplicationContext(), "islived", String.valueOf(((LoginModel) response.body()).getIslived()));

            // the MPIN is stored as received when islived is 0, otherwise converted first
            if (!TextUtils.isEmpty(((LoginModel) response.body()).getData().getMpin()) && !TextUtils.isEmpty(((LoginModel) response.body()).getData().getMpin())) {
                if (((LoginModel) response.body()).getIslived() == 0) {
                    i.v(activity, "LOCKMPIN", ((LoginModel) response.body()).getData().getMpin());
                } else {
                    try {
                        i.v(activity, "LOCKMPIN", com.payu.gpay.utils.b.j(((LoginModel) response.body()).getData().getMpin()));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            if (TextUtils.isEmpty(((LoginModel) response.body()).getData().getDisable_mpin())) {
                i.u(activity.getApplicationContext(), "ISMPIN", false);
                Intent intent = new Intent(activity, Home.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("email", email);
                intent.putExtra("busname", bname);
                intent.putExtra("mob", mobnum);
                activity.finish();
                activity.startActivity(intent);
            } else if (((LoginModel) response.body()).getData().getDisable_mpin().equalsIgnoreCase("1")) {
                i.u(activity.getApplicationContext(), "ISMPIN", true);
                activity.startActivity(new Intent(activity, CreatempnActivity.class)
                        .putExtra("set_type", "2")
                        .putExtra("isSetMPN", false)
                        .putExtra("mpn", i.o(activity.getApplicationContext(), "LOCKMPIN", "")));
            } else {
                i.u(activity.getApplicationContext(), "ISMPIN", false);
                Intent intent = new Intent(activity, Home.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("email", email);
                intent.putExtra("busname", bname);
                intent.putExtra("mob", mobnum);
                activity.finish();
                activity.startActivity(intent);
            }
        } else {
            AppUtils.showAlert("Error", "Incorrect Id/Password or Not Approve ID", activity, null);
        }
    }

    public LoginCallback(Login activity) {
        this.activity = activity;
    }
}
