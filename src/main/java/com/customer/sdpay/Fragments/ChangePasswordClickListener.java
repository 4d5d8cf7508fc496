/*
 * Handles two buttons of ChangePasswordFragment, chosen by type: 0 validates the password form and
 * drives the OTP step, and any other value closes the OTP dialog. Validation stops at the first
 * failing check and marks that field with an error. A form that passes goes through an OTP step
 * governed by isVerifying and otp. The first valid submit requests an OTP and opens the dialog, a
 * later submit with no OTP reopens the dialog, and a submit with an OTP entered calls
 * changePassword.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.R;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int type;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, int i) {
        this.type = i;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ChangePasswordFragment changePasswordFragment = this.fragment;
        switch (i) {
            case 0:
                // i2 stays 1 unless every check passes and an OTP has already been entered. Only 0
                // leads to changePassword below.
                int i2 = 1;
                if (android.support.v4.media.AppHelpers.isBlank(changePasswordFragment.oldPasswordEdit)) {
                    changePasswordFragment.oldPasswordEdit.setError("This Field is Required");
                } else if (android.support.v4.media.AppHelpers.isBlank(changePasswordFragment.newPasswordEdit)) {
                    changePasswordFragment.newPasswordEdit.setError("This Field is Required");
                } else if (!changePasswordFragment.newPasswordEdit.getText().toString().trim().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{8,}$")) {
                    changePasswordFragment.newPasswordEdit.setError("Password is weak At least one digit , At least one lowercase letter ,At least one uppercase letter , At least one special character , At least 8 characters");
                    ((LinearLayout) changePasswordFragment.newPasswordEdit.getParent()).setBackground(ContextCompat.getDrawable(changePasswordFragment.getContext(), R.drawable.edt_bck_red));
                } else if (android.support.v4.media.AppHelpers.isBlank(changePasswordFragment.confirmPasswordEdit)) {
                    changePasswordFragment.confirmPasswordEdit.setError("This Field is Required");
                } else if (android.support.v4.media.AppHelpers.isBlank(changePasswordFragment.confirmPasswordEdit)) {
                    changePasswordFragment.confirmPasswordEdit.setError("This Field is Required");
                } else if (!changePasswordFragment.newPasswordEdit.getText().toString().equals(changePasswordFragment.confirmPasswordEdit.getText().toString())) {
                    changePasswordFragment.confirmPasswordEdit.setError("Both Passwords Dont Match");
                } else {
                    boolean z = changePasswordFragment.isVerifying;
                    // When isVerifying is false, this submit requests an OTP and opens the dialog
                    // for it.
                    if (!z) {
                        changePasswordFragment.requestPasswordOtp();
                        changePasswordFragment.showOtpDialog();
                    } else if (z && TextUtils.isEmpty(changePasswordFragment.otp)) {
                        changePasswordFragment.showOtpDialog();
                    } else {
                        i2 = 0;
                    }
                }
                if (i2 == 0) {
                    changePasswordFragment.changePassword();
                    return;
                }
                return;
            default:
                changePasswordFragment.otpDialog.dismiss();
                return;
        }
    }
}
