package com.customer.sdpay.Activities;

import android.content.Intent;

import com.customer.sdpay.Model.LoginModel;
import com.customer.sdpay.Utils.AppUtils;
import com.bridelia.gateway.android.sdk.dialog.i;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegistrationLoginCallback implements Callback {
    public final Registration activity;

    @Override
    public final void onFailure(Call call, Throwable e) {
        Registration activity = this.activity;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", e.getMessage(), activity, new com.blikoon.qrcodescanner.b(this, 12));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Registration activity = this.activity;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.body() != null && ((LoginModel) response.body()).getStatus().equals("Success")) {
            String email = ((LoginModel) response.body()).getData().getEmail();
            String bname = ((LoginModel) response.body()).getData().getBusiness_name();
            String mobnum = ((LoginModel) response.body()).getData().getMobile();
            Intent intent = new Intent(activity, Home.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("email", email);
            intent.putExtra("busname", bname);
            intent.putExtra("mob", mobnum);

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
            i.v(activity, "pincode", ((LoginModel) response.body()).getData().getPincode());
            i.v(activity, "aadharno", ((LoginModel) response.body()).getData().getAadhar_no());
            i.v(activity, "bankname", ((LoginModel) response.body()).getData().getBank_name());
            i.v(activity, "bankacname", ((LoginModel) response.body()).getData().getAc_name());
            i.v(activity, "bankifsc", ((LoginModel) response.body()).getData().getIfsc_code());
            i.v(activity, "bankacno", ((LoginModel) response.body()).getData().getBank_acno());
            i.v(activity, "gstno", ((LoginModel) response.body()).getData().getGst_no());
            i.v(activity, "panno", ((LoginModel) response.body()).getData().getPan_no());
            i.v(activity, "my_referral_code", ((LoginModel) response.body()).getData().getMy_referral_code());
            i.v(activity, "app_token", ((LoginModel) response.body()).getData().getApp_token());
            i.u(activity.getApplicationContext(), "isShowHomeAlertDone", true);
            activity.finish();
            activity.startActivity(intent);
        } else {
            AppUtils.showAlert("Error", "Incorrect Id/Password or Not Approve ID", activity, null);
        }
    }

    public RegistrationLoginCallback(Registration activity) {
        this.activity = activity;
    }
}
