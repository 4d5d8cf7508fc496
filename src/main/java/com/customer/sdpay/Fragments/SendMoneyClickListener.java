/*
 * Validates the send-money form of an SdToSdFragment when clicked. If the form passes and the
 * SD-to-SD status allows it, it requests an OTP and opens a full-screen OTP dialog. The checks run
 * in order and stop at the first problem, which either marks a field with an error and a red
 * parent background or shows an insufficient-balance alert. The dialog hands the fragment to
 * helpers for SMS retrieval, a one-second resend countdown, and the submit, cancel and resend
 * buttons. The countdown array and handler are passed to both the countdown runnable and the
 * resend listener.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.OtpVerifyListener;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.mukesh.OtpView;

public final class SendMoneyClickListener implements View.OnClickListener {
    public final SdToSdFragment fragment;

    public SendMoneyClickListener( SdToSdFragment sdToSdFragment) {
        fragment = sdToSdFragment;
    }

    @ Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set by whichever check fails first; the OTP flow starts only while it stays false.
        boolean hasError = false;
        final SdToSdFragment fragment = this.fragment;
        String string = fragment.getString(R.string.txt_reqfield);
        if (android.support.v4.media.AppHelpers.isBlank(fragment.bankAccountInput)) {
            hasError = true;
            fragment.bankAccountInput.setError("Please Enter Correct Mobile Number Assosciated with Business Name");
            ((LinearLayout) fragment.bankAccountInput.getParent()).setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
        } else if (TextUtils.isEmpty(fragment.referenceId)) {
            hasError = true;
            fragment.bankAccountInput.setError("Please Enter Correct Mobile Number Assosciated with Business Name");
            ((LinearLayout) fragment.bankAccountInput.getParent()).setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
        } else if (android.support.v4.media.AppHelpers.isBlank(fragment.pvInput)) {
            hasError = true;
            fragment.pvInput.setError(string);
            ((LinearLayout) fragment.pvInput.getParent()).setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
        } else if (!AppUtils.isNumber(fragment.pvInput.getText().toString()) || !AppUtils.isNumber(fragment.totalPvText.getText().toString())) {
            hasError = true;
            fragment.pvInput.setError(string);
            ((LinearLayout) fragment.pvInput.getParent()).setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
        } else if (Double.parseDouble(fragment.pvInput.getText().toString()) > Double.parseDouble(fragment.totalPvText.getText().toString())) {
            hasError = true;
            fragment.pvAmount = String.valueOf(Double.parseDouble(fragment.pvInput.getText().toString()) - Double.parseDouble(fragment.totalPvText.getText().toString()));
            AppUtils.showAlert("Insufficient Balance", "You do not have sufficient to send", fragment.getActivity(), null);
        }
        if (!hasError) {
            // Proceeds only when globalVars exists and its SD-to-SD status equals "1", ignoring
            // case. Otherwise the reason is shown, or nothing happens if globalVars is null.
            if (Home.globalVars != null && Home.globalVars.getSDToSDStatus().equalsIgnoreCase("1")) {
                // The OTP is requested before the dialog is built, so the request goes out even
                // while the dialog is being set up.
                fragment.requestOtp();
                // seconds left until the OTP may be resent
                final int[] iArr = {30};
                final Dialog dialog = new Dialog(fragment.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.otp_screen);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                final OtpView otpView = (OtpView) dialog.findViewById(R.id.otp_view);
                final Button button = (Button) dialog.findViewById(R.id.btnsubmit);
                Button button2 = (Button) dialog.findViewById(R.id.btncancel);
                final TextView textView = (TextView) dialog.findViewById(R.id.txtresendmobotp);
                // The resend link stays disabled while the countdown held in iArr runs.
                textView.setEnabled(false);
                // On a successful start of the SMS retriever, the listener receives the fragment,
                // the OTP view and the submit button.
                SmsRetriever.getClient(fragment.getActivity()).startSmsRetriever().addOnSuccessListener(new com.google.crypto.tink.subtle.prf.c(fragment, otpView, button, 19));
                final Handler handler = new Handler();
                final androidx.appcompat.view.menu.ResendCountdownRunnable gVar = new androidx.appcompat.view.menu.ResendCountdownRunnable(fragment, iArr, textView, handler, 11);
                // The first countdown tick is scheduled one second from now on the same handler
                // that the resend listener receives.
                handler.postDelayed(gVar, 1000L);
                button.setOnClickListener(new OtpVerifyListener(fragment, otpView, dialog, 4));
                button2.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(16, fragment, dialog));
                // The resend listener gets the same array, handler and runnable as the countdown,
                // so both read and change one shared counter.
                textView.setOnClickListener(new androidx.appcompat.app.ResendOrFilterClickListener(fragment, iArr, handler, gVar, 11));
                // The dialog was created just above, so it is not yet showing and this shows it.
                if (!dialog.isShowing()) {
                    dialog.show();
                    return;
                }
                return;
            }
            if (Home.globalVars != null) {
                AppUtils.showAlert(fragment.getString(R.string.app_name), Home.globalVars.getSDToSDReason(), fragment.getActivity(), null);
            }
        }
    }
}
