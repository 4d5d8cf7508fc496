/*
 * Handles two duplicate checks made during registration, chosen by mode: 0 checks the email, any
 * other value checks the mobile number. When the email is not reported duplicate, it asks the
 * Registration screen to request an OTP for the typed email. When the mobile is not reported
 * duplicate, it validates the visible form and, if every check passes, builds and shows a
 * full-screen OTP dialog with SMS retrieval, a resend countdown and submit, cancel and resend
 * listeners. All the UI it reads or changes belongs to the Registration activity.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.Model.GetOtpModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.mukesh.OtpView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class RegistrationOtpCallback implements Callback {
    public final Registration registration;
    public final String value;
    /**
     * 0 selects the email-duplicate handling; any other value selects the mobile-duplicate
     * handling in both methods.
     */
    public final int mode;

    /**
     * Both modes dismiss the dialog and alert with the failure message; only the retry code
     * differs, 13 for email and 14 for mobile.
     */
    @Override
    public final void onFailure(Call call, Throwable e) {
        int mode = this.mode;
        Registration activity = this.registration;
        switch (mode) {
            case 0:
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                AppUtils.showAlert("Error Occured", e.getMessage(), activity, new com.blikoon.qrcodescanner.RetryClickListener(this, 13));
                break;
            default:
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                AppUtils.showAlert("Error Occured", e.getMessage(), activity, new com.blikoon.qrcodescanner.RetryClickListener(this, 14));
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int mode = this.mode;
        Registration activity = this.registration;
        switch (mode) {
            case 0:
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                // Only the exact status "Email is Duplicate" stops the flow; a null body or any
                // other status moves on to requestOtp.
                if (response.body() != null && ((GetOtpModel) response.body()).getStatus().equals("Email is Duplicate")) {
                    AppUtils.showAlert("Error Occured", "Duplicate Email address", activity, null);
                } else {
                    activity.requestOtp(activity.emailInput.getText().toString());
                }
                break;
            default:
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                // Likewise only "Mobile No. is Duplicate" stops here; a null body or any other
                // status goes on to validation.
                if (response.body() != null && ((GetOtpModel) response.body()).getStatus().equals("Mobile No. is Duplicate")) {
                    AppUtils.showAlert("Error Occured", "Mobile No. is Duplicate", activity, null);
                } else {
                    String txt_reqfield = activity.getString(R.string.txt_reqfield);
                    // set to 1 when any field of the visible form fails validation
                    int qq = 0;

                    // When the form is not visible, no check runs, qq stays 0 and the OTP dialog
                    // opens directly.
                    if (activity.formLayout.getVisibility() == View.VISIBLE) {
                        // The empty check and the length check are separate ifs, so an empty name
                        // meets both and the second setError message replaces the first.
                        if (TextUtils.isEmpty(activity.nameInput.getText().toString().trim())) {
                            qq = 1;
                            activity.nameInput.setError(txt_reqfield);
                            ((LinearLayout) activity.nameInput.getParent())
                                    .setBackground(ContextCompat.getDrawable(activity, R.drawable.edt_bck_red));
                        }
                        // Every later check is an else-if of this one, so only the first failing
                        // field gets an error: for example, "Ravi" with an empty email and empty
                        // mobile flags only the email. A three-letter name such as "Ram" fails
                        // here.
                        if (activity.nameInput.getText().toString().trim().length() < 4)
                        {
                            qq = 1;
                            activity.nameInput.setError("minumum 4 charcter");
                            ((LinearLayout) activity.nameInput.getParent())
                                    .setBackground(ContextCompat.getDrawable(activity, R.drawable.edt_bck_red));

                        } else if (TextUtils.isEmpty(activity.emailInput.getText().toString().trim())) {
                            qq = 1;
                            activity.emailInput.setError(txt_reqfield);
                            ((LinearLayout) activity.emailInput.getParent())
                                    .setBackground(ContextCompat.getDrawable(activity, R.drawable.edt_bck_red));
                        } else if (TextUtils.isEmpty(activity.mobileInput.getText().toString().trim())) {
                            qq = 1;
                            activity.mobileInput.setError(txt_reqfield);
                            ((LinearLayout) activity.mobileInput.getParent())
                                    .setBackground(ContextCompat.getDrawable(activity, R.drawable.edt_bck_red));
                        } else if (android.support.v4.media.AppHelpers.isBlank(activity.passwordInput)) {
                            qq = 1;
                            activity.passwordInput.setError(txt_reqfield);
                            ((LinearLayout) activity.passwordInput.getParent())
                                    .setBackground(ContextCompat.getDrawable(activity, R.drawable.edt_bck_red));
                        } else if (!activity.passwordInput.getText().toString().trim()
                                .matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{8,}$")) {
                            // The trimmed password must hold a digit, a lowercase letter, an
                            // uppercase letter, one of @#$%^&+=!, no whitespace and at least 8
                            // characters: "Abcdef1!" passes, while "abcdef1!" fails for lack of an
                            // uppercase letter.
                            qq = 1;
                            activity.passwordInput
                                    .setError("Password is weak " + "At least one digit " + ", " + "At least one lowercase letter " +
                                            "," + "At least one uppercase letter " + ", " + "At least one special character " + ", " +
                                            "At least 8 characters");
                            ((LinearLayout) activity.passwordInput.getParent())
                                    .setBackground(ContextCompat.getDrawable(activity, R.drawable.edt_bck_red));

                        } else if (android.support.v4.media.AppHelpers.isBlank(activity.confirmPasswordInput)) {

                            qq = 1;
                            activity.confirmPasswordInput.setError(txt_reqfield);
                            ((LinearLayout) activity.confirmPasswordInput.getParent())
                                    .setBackground(ContextCompat.getDrawable(activity, R.drawable.edt_bck_red));
                        } else if (!(activity.passwordInput.getText().toString()
                                .equals(activity.confirmPasswordInput.getText().toString()))) {
                            // The comparison uses untrimmed text while the strength check trimmed,
                            // so "Abcdef1! " against "Abcdef1!" passes the regex but fails here.
                            qq = 1;
                            activity.passwordInput.setError("Both Passwords do not Match");
                            activity.confirmPasswordInput.setError("Both Passwords do not Match");
                            ((LinearLayout) activity.passwordInput.getParent())
                                    .setBackground(ContextCompat.getDrawable(activity, R.drawable.edt_bck_red));
                            ((LinearLayout) activity.confirmPasswordInput.getParent())
                                    .setBackground(ContextCompat.getDrawable(activity, R.drawable.edt_bck_red));

                        }

                    }

                    // The dialog is built only when no check set qq to 1.
                    if (qq == 0) {
                        Log.e("validation", "personal form validated");
                        activity.resetFormErrors();
                        // A one-element array lets the countdown runnable and the resend listener
                        // read and change the same counter, which starts at 30.
                        final int[] interval = {30};
                        activity.otpDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        activity.otpDialog.setContentView(R.layout.otp_screen);
                        // Neither the back button nor an outside touch closes the dialog, so it
                        // closes through its own buttons.
                        activity.otpDialog.setCancelable(false);
                        activity.otpDialog.setCanceledOnTouchOutside(false);
                        final OtpView otpotp = (OtpView) activity.otpDialog.findViewById(R.id.otp_view);
                        final Button submitotp = (Button) activity.otpDialog.findViewById(R.id.btnsubmit);
                        Button btncancelotp = (Button) activity.otpDialog.findViewById(R.id.btncancel);
                        final TextView resendotp = (TextView) activity.otpDialog.findViewById(R.id.txtresendmobotp);

                        // Resend starts disabled when the dialog opens.
                        resendotp.setEnabled(false);
                        // listen for the incoming OTP SMS
                        SmsRetriever.getClient(activity).startSmsRetriever()
                                .addOnSuccessListener(new com.google.crypto.tink.subtle.prf.c(activity, otpotp, submitotp, 15));
                        final Handler mHandler = new Handler();
                        final androidx.appcompat.view.menu.ResendCountdownRunnable mToastRunnable =
                                new androidx.appcompat.view.menu.ResendCountdownRunnable(activity, interval, resendotp, mHandler, 4);
                        // The first countdown run is posted 1000 ms after the dialog is set up, on
                        // the handler created here.
                        mHandler.postDelayed(mToastRunnable, 1000);

                        submitotp.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(5, activity, otpotp));

                        // The cancel button's listener is built with code 0.
                        btncancelotp.setOnClickListener(new RegistrationClickListener(activity, 0));

                        // The resend listener gets the same counter array, handler and runnable
                        // that drive the countdown.
                        resendotp.setOnClickListener(
                                new androidx.appcompat.app.ResendOrFilterClickListener(activity, interval, mHandler, mToastRunnable, 3));

                        // show() is called only when the dialog is not already visible.
                        if (!(activity.otpDialog.isShowing())) {
                            activity.otpDialog.show();
                        }

                    }
                }
                break;
        }
    }

    /**
     * str is kept in value and i becomes mode, which both methods switch on.
     */
    public RegistrationOtpCallback(Registration activity, String str, int i) {
        this.mode = i;
        this.registration = activity;
        this.value = str;
    }
}
