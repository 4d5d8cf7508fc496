/*
 * Handles the user-details response for Home. It dismisses Home's progress dialog in every path.
 * When the request succeeds and the user is valid and not logged out, it copies the profile, bank,
 * KYC and virtual-account fields into AppPrefs, stores the MPIN and its enable flag, and then
 * calls home.fetchPvData. An invalid user is logged out. A non-2xx response or a network failure
 * only shows its message as a short toast, when there is one.
 */
package com.customer.sdpay.Activities;

import android.text.TextUtils;

import com.customer.sdpay.Model.UserDetailsData;
import com.payu.gpay.utils.Base64Codec;
import com.bridelia.gateway.android.sdk.dialog.AppPrefs;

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
        // The dialog is dismissed before the message check, so it closes even when the failure has
        // no message.
        this.home.progressDialog.dismiss();
        if (!TextUtils.isEmpty(t.getMessage())) {
            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.home.getApplicationContext(), t.getMessage());
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.home.progressDialog.dismiss();
        // The body is read before the success check. On a non-2xx response it is not used.
        UserDetailsData data_ = (UserDetailsData) response.body();
        try {
        // Everything below runs inside the try, so an exception thrown here is caught. This
        // includes a null body or a null data object on a successful response.
        if (response.isSuccessful()) {
            // All three must hold: status true, error false and isLogout false. Any one failing
            // leads to logoutUser.
            if (data_.getStatus() && !data_.getError() && !data_.getIsLogout()) {
                    // The plain fields are written as returned, with no empty check, so a null
                    // from the server is passed straight to AppPrefs.
                    AppPrefs.putString(home, "email", ((UserDetailsData) response.body()).getData().getEmail());
                    AppPrefs.putString(home, "name", ((UserDetailsData) response.body()).getData().getName());
                    AppPrefs.putString(home, "business_name", ((UserDetailsData) response.body()).getData().getBusinessName());
                    AppPrefs.putString(home, "mobile", ((UserDetailsData) response.body()).getData().getMobile());
                    AppPrefs.putString(home, "dob", ((UserDetailsData) response.body()).getData().getDob());
                    AppPrefs.putString(home, "landline", ((UserDetailsData) response.body()).getData().getLandline());
                    AppPrefs.putString(home, "city", ((UserDetailsData) response.body()).getData().getCity());
                    AppPrefs.putString(home, "state", ((UserDetailsData) response.body()).getData().getState());
                    AppPrefs.putString(home, "address", ((UserDetailsData) response.body()).getData().getAddress());
                    AppPrefs.putString(home, "houseno", ((UserDetailsData) response.body()).getData().getHouseno());
                    AppPrefs.putString(home, "latlong", ((UserDetailsData) response.body()).getData().getLatlong());
                    AppPrefs.putString(home, "pincode", ((UserDetailsData) response.body()).getData().getPincode());
                    AppPrefs.putString(home, "aadharno", ((UserDetailsData) response.body()).getData().getAadharNo());
                    AppPrefs.putString(home, "bankname", ((UserDetailsData) response.body()).getData().getBankName());
                    AppPrefs.putString(home, "bankacname", ((UserDetailsData) response.body()).getData().getAccountName());
                    AppPrefs.putString(home, "bankifsc", ((UserDetailsData) response.body()).getData().getIfscCode());
                    AppPrefs.putString(home, "bankacno", ((UserDetailsData) response.body()).getData().getBankAcno());
                    AppPrefs.putString(home, "gstno", ((UserDetailsData) response.body()).getData().getGstNo());
                    AppPrefs.putString(home, "panno", ((UserDetailsData) response.body()).getData().getPanNo());
                    AppPrefs.putString(home, "referralcode", ((UserDetailsData) response.body()).getData().getReferralcode());
                    AppPrefs.putString(home, "accounttype", ((UserDetailsData) response.body()).getData().getAccounttype());
                    AppPrefs.putString(home, "my_referral_code", ((UserDetailsData) response.body()).getData().getMyReferralCode());
                    AppPrefs.putString(home, "qrcodevalue", ((UserDetailsData) response.body()).getData().getQrcodevalue());
                    // Each optional field is stored as "" when it is null or empty. This
                    // overwrites any value saved on an earlier login, rather than leaving it in
                    // place.
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getKycStatusCustomer())) {
                        AppPrefs.putString(home, "kyc_verifed", ((UserDetailsData) response.body()).getData().getKycStatusCustomer());
                    } else {
                        AppPrefs.putString(home, "kyc_verifed", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getKyc_for_vaccount())) {
                        AppPrefs.putString(home, "Kyc_for_vaccount", ((UserDetailsData) response.body()).getData().getKyc_for_vaccount());
                    } else {
                        AppPrefs.putString(home, "Kyc_for_vaccount", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getBankVerification())) {
                        AppPrefs.putString(home, "Bank_verification", ((UserDetailsData) response.body()).getData().getBankVerification());
                    } else {
                        AppPrefs.putString(home, "Bank_verification", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getBankVerifiedReject())) {
                        AppPrefs.putString(home, "bank_verified_reject", ((UserDetailsData) response.body()).getData().getBankVerifiedReject());
                    } else {
                        AppPrefs.putString(home, "bank_verified_reject", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getAnshpe_virtual_account())) {
                        AppPrefs.putString(home, "anshpe_virtual_account", ((UserDetailsData) response.body()).getData().getAnshpe_virtual_account());
                    } else {
                        AppPrefs.putString(home, "anshpe_virtual_account", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getVirtual_bank_name())) {
                        AppPrefs.putString(home, "virtual_bank_name", ((UserDetailsData) response.body()).getData().getVirtual_bank_name());
                    } else {
                        AppPrefs.putString(home, "virtual_bank_name", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getVirtual_ac_holder_name())) {
                        AppPrefs.putString(home, "virtual_ac_holder_name", ((UserDetailsData) response.body()).getData().getVirtual_ac_holder_name());
                    } else {
                        AppPrefs.putString(home, "virtual_ac_holder_name", "");
                    }
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getVirtual_ifsc())) {
                        AppPrefs.putString(home, "virtual_ifsc", ((UserDetailsData) response.body()).getData().getVirtual_ifsc());
                    } else {
                        AppPrefs.putString(home, "virtual_ifsc", "");
                    }

                    // The numeric islived flag is stored as its decimal string, for example "1".
                    // The MPIN branch below depends on this value.
                    AppPrefs.putString(home.getApplicationContext(), "islived", String.valueOf(((UserDetailsData) response.body()).getIslived()));

                    // An empty MPIN leaves any previously stored LOCKMPIN unchanged.
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getMpin())) {
                        // When islived is 0, the MPIN is stored exactly as the server sent it.
                        if (((UserDetailsData) response.body()).getIslived() == 0) {
                            AppPrefs.putString(home, "LOCKMPIN", ((UserDetailsData) response.body()).getData().getMpin());
                        } else {
                            // For any other islived value, the MPIN is passed through
                            // Base64Codec.decode before it is stored.
                            AppPrefs.putString(home, "LOCKMPIN", Base64Codec.decode(((UserDetailsData) response.body()).getData().getMpin()));
                        }
                    }

                    // ISMPIN becomes true only when disableMpin equals "1", ignoring case. Any
                    // other value, or an empty one, stores false.
                    if (!TextUtils.isEmpty(((UserDetailsData) response.body()).getData().getDisableMpin())) {
                        if (((UserDetailsData) response.body()).getData().getDisableMpin().equalsIgnoreCase("1")) {
                            AppPrefs.putBoolean(home.getApplicationContext(), "ISMPIN", true);
                        } else {
                            AppPrefs.putBoolean(home.getApplicationContext(), "ISMPIN", false);
                        }
                    } else {
                        AppPrefs.putBoolean(home.getApplicationContext(), "ISMPIN", false);
                    }
                    // This is called only after every preference above has been written, so code
                    // it runs can read the new values.
                    home.fetchPvData();
            } else {
                home.logoutUser();
            }
        } else {
            // A non-2xx response shows its HTTP message only when that message is non-empty, and
            // otherwise stays silent.
            if (!TextUtils.isEmpty(response.message())) {
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.home.getApplicationContext(), response.message());
            }
        }
    } catch (Exception e) {
        // The exception is swallowed: nothing is logged or shown, and the preferences already
        // written before the failure remain stored.
        e.getMessage();
    }
    }
}
