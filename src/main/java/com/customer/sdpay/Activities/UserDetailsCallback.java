package com.customer.sdpay.Activities;

import android.text.TextUtils;

import com.customer.sdpay.Model.UserDetailsData;
import com.payu.gpay.utils.b;
import com.bridelia.gateway.android.sdk.dialog.i;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserDetailsCallback  implements Callback {
    public final Home home;

    public  UserDetailsCallback(Home h) {
        this.home = h;
    }

    @Override
    public final void onFailure(Call call,  Throwable t) {
        this.home.progressDialog.dismiss();
        if (!TextUtils.isEmpty(t.getMessage())) {
            ch.qos.logback.core.net.ssl.a.j0(this.home.getApplicationContext(), t.getMessage());
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.home.progressDialog.dismiss();
        UserDetailsData data_ = (UserDetailsData) response.body();
        try {
        if (response.isSuccessful()) {
            if (data_.getStatus() && !data_.getError() && !data_.getIsLogout()) {
                    i.v(home, "email", ((UserDetailsData) response.body()).getData().getEmail());
                    i.v(home, "name", ((UserDetailsData) response.body()).getData().getName());
                    i.v(home, "business_name", ((UserDetailsData) response.body()).getData().getBusinessName());
                    i.v(home, "mobile", ((UserDetailsData) response.body()).getData().getMobile());
                    i.v(home, "dob", ((UserDetailsData) response.body()).getData().getDob());
                    i.v(home, "landline", ((UserDetailsData) response.body()).getData().getLandline());
                    i.v(home, "city", ((UserDetailsData) response.body()).getData().getCity());
                    i.v(home, "state", ((UserDetailsData) response.body()).getData().getState());
                    i.v(home, "address", ((UserDetailsData) response.body()).getData().getAddress());
                    i.v(home, "houseno", ((UserDetailsData) response.body()).getData().getHouseno());
                    i.v(home, "latlong", ((UserDetailsData) response.body()).getData().getLatlong());
                    i.v(home, "pincode", ((UserDetailsData) response.body()).getData().getPincode());
                    i.v(home, "aadharno", ((UserDetailsData) response.body()).getData().getAadharNo());
                    i.v(home, "bankname", ((UserDetailsData) response.body()).getData().getBankName());
                    i.v(home, "bankacname", ((UserDetailsData) response.body()).getData().getAccountName());
                    i.v(home, "bankifsc", ((UserDetailsData) response.body()).getData().getIfscCode());
                    i.v(home, "bankacno", ((UserDetailsData) response.body()).getData().getBankAcno());
                    i.v(home, "gstno", ((UserDetailsData) response.body()).getData().getGstNo());
                    i.v(home, "panno", ((UserDetailsData) response.body()).getData().getPanNo());
                    i.v(home, "referralcode", ((UserDetailsData) response.body()).getData().getReferralcode());
                    i.v(home, "accounttype", ((UserDetailsData) response.body()).getData().getAccounttype());
                    i.v(home, "my_referral_code", ((UserDetailsData) response.body()).getData().getMyReferralCode());
                    i.v(home, "qrcodevalue", ((UserDetailsData) response.body()).getData().getQrcodevalue());
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getKycStatusCustomer())) {
                        i.v(home, "kyc_verifed", ((UserDetailsData) response.body()).getData().getKycStatusCustomer());
                    } else {
                        i.v(home, "kyc_verifed", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getKyc_for_vaccount())) {
                        i.v(home, "Kyc_for_vaccount", ((UserDetailsData) response.body()).getData().getKyc_for_vaccount());
                    } else {
                        i.v(home, "Kyc_for_vaccount", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getBankVerification())) {
                        i.v(home, "Bank_verification", ((UserDetailsData) response.body()).getData().getBankVerification());
                    } else {
                        i.v(home, "Bank_verification", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getBankVerifiedReject())) {
                        i.v(home, "bank_verified_reject", ((UserDetailsData) response.body()).getData().getBankVerifiedReject());
                    } else {
                        i.v(home, "bank_verified_reject", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getAnshpe_virtual_account())) {
                        i.v(home, "anshpe_virtual_account", ((UserDetailsData) response.body()).getData().getAnshpe_virtual_account());
                    } else {
                        i.v(home, "anshpe_virtual_account", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getVirtual_bank_name())) {
                        i.v(home, "virtual_bank_name", ((UserDetailsData) response.body()).getData().getVirtual_bank_name());
                    } else {
                        i.v(home, "virtual_bank_name", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getVirtual_ac_holder_name())) {
                        i.v(home, "virtual_ac_holder_name", ((UserDetailsData) response.body()).getData().getVirtual_ac_holder_name());
                    } else {
                        i.v(home, "virtual_ac_holder_name", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getVirtual_ifsc())) {
                        i.v(home, "virtual_ifsc", ((UserDetailsData) response.body()).getData().getVirtual_ifsc());
                    } else {
                        i.v(home, "virtual_ifsc", "");
                    }

                    i.v(home.getApplicationContext(), "islived", String.valueOf(((UserDetailsData) response.body()).getIslived()));

                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getMpin())) {
                        if (((UserDetailsData) response.body()).getIslived() == 0) {
                            i.v(home, "LOCKMPIN", ((UserDetailsData) response.body()).getData().getMpin());
                        } else {
                            i.v(home, "LOCKMPIN", b.j(((UserDetailsData) response.body()).getData().getMpin()));
                        }
                    }

                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getDisableMpin())) {
                        if (((UserDetailsData) response.body()).getData().getDisableMpin().equalsIgnoreCase("1")) {
                            i.u(home.getApplicationContext(), "ISMPIN", true);
                        } else {
                            i.u(home.getApplicationContext(), "ISMPIN", false);
                        }
                    } else {
                        i.u(home.getApplicationContext(), "ISMPIN", false);
                    }
                    home.fetchPvData();
            } else {
                home.logoutUser();
            }
        } else {
            if (!TextUtils.isEmpty(response.message())) {
                ch.qos.logback.core.net.ssl.a.j0(this.home.getApplicationContext(), response.message());
            }
        }
    } catch (Exception e) {
        e.getMessage();
    }
    }
}
