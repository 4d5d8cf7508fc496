/*
 * Handles the replies to four requests made from KycFragment, picking a branch by the type number
 * given at construction: 0 marks PAN as verified, 1 confirms KYC document submission and rebuilds
 * the fragment, 2 stores a client id and opens an OTP dialog, and any other value marks Aadhaar as
 * verified. Every branch first dismisses the fragment's progress dialog, then writes to the
 * fragment's fields and views. Negative or empty replies show an alert, and in types 0, 2 and the
 * default also call resetVerification. onFailure shows the throwable's message with a dialog
 * listener whose mode depends on the type.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Model.AdharCardVerificationOTPSendModel;
import com.customer.sdpay.Model.AdharCardVerificationSendOTPSendModel;
import com.customer.sdpay.Model.KYCDocumentVerifyRespoce;
import com.customer.sdpay.Model.PancardVerificationModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.mukesh.OtpView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerificationCallback implements Callback {
    /**
     * Picks the reply branch; on failure it also picks the alert listener's mode.
     */
    public final int type;
    public final KycFragment fragment;

    public VerificationCallback(KycFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                if (this.fragment.progressDialog.isShowing()) {
                    this.fragment.progressDialog.dismiss();

                }

                // Hides the inline spinner whatever the outcome.
                this.fragment.binding.verifyProgress.setVisibility(View.GONE);

                // Success needs a non-null body with status true; Retrofit gives a null body for a
                // non-2xx reply, which takes the error branch.
                if (response.body() != null && ((PancardVerificationModel) response.body()).getStatus()) {


                    this.fragment.binding.panVerifyText.setText("Verified");
                    this.fragment.binding.panVerifyText.setTextColor(this.fragment.getResources().getColor(R.color.text_color_category));

                    // The string "1" marks PAN as verified on the fragment; the shown name is
                    // replaced only when the reply carries a non-empty one.
                    this.fragment.panVerified = "1";
                    if (!TextUtils.isEmpty(((PancardVerificationModel) response.body()).getPan_name())) {
                        this.fragment.binding.panNameText.setText(((PancardVerificationModel) response.body()).getPan_name());
                    }
                } else {
                    if (this.fragment.progressDialog.isShowing()) {
                        this.fragment.progressDialog.dismiss();

                    }


                    AppUtils.showAlert("Error", "Please try again, after some time", this.fragment.getActivity(), null);
                    this.fragment.resetVerification();
                }
                break;
            case 1:
                if (this.fragment.progressDialog.isShowing()) {
                    this.fragment.progressDialog.dismiss();

                }
                // Error when the body is null, status is false, or the error flag is set; the
                // server message is appended only when a body exists, so a null body shows just
                // "Server Error ".
                if (response.body() == null || !((KYCDocumentVerifyRespoce) response.body()).getStatus() || ((KYCDocumentVerifyRespoce) response.body()).getError()) {
                    String serverMsg = response.body() != null ? ((KYCDocumentVerifyRespoce) response.body()).getMsg() : "";
                    AppUtils.showAlert("Error", "Server Error " + serverMsg, this.fragment.getActivity(), null);
                } else {
                    Activity mContext = this.fragment.getActivity();
                    DismissListener dismissListener = new DismissListener(this, 0);
                    try {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                        alertDialog.setTitle("Success");
                        alertDialog.setMessage("Your KYC Documents have been Submitted and Will be Verified Soon");
                        alertDialog.setPositiveButton("OK", new com.blikoon.qrcodescanner.decode.AlertOkListener(alertDialog, dismissListener, 1));
                        // The dialog is shown only while the activity is not finishing; any
                        // exception while building it is printed and ignored, so the refresh below
                        // still runs.
                        if (!mContext.isFinishing()) {
                            alertDialog.show();
                        }
                    } catch (Exception kitkat) {
                        kitkat.printStackTrace();
                    }

                    // Detach and re-attach the fragment so that its views are rebuilt
                    FragmentManager fm = this.fragment.getFragmentManager();
                    androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                    ft.detach(this.fragment);
                    // commitNow applies each transaction at once, so the detach finishes before
                    // the attach begins.
                    ft.commitNow();
                    ft = fm.beginTransaction();
                    ft.attach(this.fragment);
                    ft.commitNow();
                }
                break;
            case 2:
                if (this.fragment.progressDialog.isShowing()) {
                    this.fragment.progressDialog.dismiss();

                }
                if (response.body() == null || !((AdharCardVerificationSendOTPSendModel) response.body()).getStatus()) {
                    if (this.fragment.progressDialog.isShowing()) {
                        this.fragment.progressDialog.dismiss();

                    }

                    AppUtils.showAlert("Error", "Plase try again After Some time", this.fragment.getActivity(), null);

                    this.fragment.resetVerification();
                    return;
                }
                // The client id from this reply is stored on the fragment.
                this.fragment.clientId = ((AdharCardVerificationSendOTPSendModel) response.body()).getClient_id();
                // Resend countdown in seconds, shared by the timer and the resend listener
                int[] counter = {30};
                // A full-screen, non-cancelable dialog holds the OTP entry; it is stored on the
                // fragment, so it stays reachable after this method returns.
                this.fragment.otpDialog = new Dialog(this.fragment.getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.fragment.otpDialog.setContentView(R.layout.otp_screen);
                this.fragment.otpDialog.setCancelable(false);
                this.fragment.otpDialog.setCanceledOnTouchOutside(false);
                OtpView mOtpView = this.fragment.otpDialog.findViewById(R.id.otp_view);
                Button button = this.fragment.otpDialog.findViewById(R.id.btnsubmit);
                final Button button2 = this.fragment.otpDialog.findViewById(R.id.btncancel);
                final TextView txtresendotp = this.fragment.otpDialog.findViewById(R.id.txtresendmobotp);
                final TextView textView = this.fragment.otpDialog.findViewById(R.id.tv_title);
                textView.setText("You OTP will be send your Aadhar Register Mo. Number");
                ((TextView) this.fragment.otpDialog.findViewById(R.id.txtresendmobotp)).setEnabled(false);
                Handler counterhandler = new Handler();
                SmsRetriever.getClient(this.fragment.getActivity()).startSmsRetriever().addOnSuccessListener(new androidx.work.impl.model.u(this.fragment, mOtpView, button, 18));

                androidx.appcompat.view.menu.ResendCountdownRunnable mRunnable = new androidx.appcompat.view.menu.ResendCountdownRunnable(this.fragment, counter, txtresendotp, counterhandler, 9);
                // The countdown runnable first fires one second after posting; the counter array
                // and handler are shared with the resend listener below.
                counterhandler.postDelayed(mRunnable, 1000);
                button.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(13, this.fragment, mOtpView));
                button2.setOnClickListener(new PayActionClickListener(this.fragment, 0));
                // The resend listener also receives the runnable, so it and the countdown work on
                // the same counter and handler.
                View.OnClickListener listener = new androidx.appcompat.app.ResendOrFilterClickListener(this.fragment, counter, counterhandler, mRunnable, 9);
                txtresendotp.setOnClickListener(listener);
                this.fragment.otpDialog.show();
                break;
            default:
                if (this.fragment.progressDialog.isShowing()) {
                    this.fragment.progressDialog.dismiss();

                }

                this.fragment.binding.verifyProgress.setVisibility(View.GONE);

                // Same success rule as type 0, but for the Aadhaar reply.
                if (response.body() != null && ((AdharCardVerificationOTPSendModel) response.body()).getStatus()) {


                    this.fragment.binding.aadharVerifyText.setText("Verified");
                    this.fragment.binding.aadharVerifyText.setTextColor(this.fragment.getResources().getColor(R.color.text_color_category));

                    this.fragment.aadharVerified = "1";

                    // Disabling the verify text stops it from being tapped again once Aadhaar is
                    // verified.
                    this.fragment.binding.aadharVerifyText.setEnabled(false);

                    if (!TextUtils.isEmpty(((AdharCardVerificationOTPSendModel) response.body()).getAadhar_name())) {
                        this.fragment.binding.aadharNameText.setText(((AdharCardVerificationOTPSendModel) response.body()).getAadhar_name());
                    }

                } else {
                    if (this.fragment.progressDialog.isShowing()) {
                        this.fragment.progressDialog.dismiss();

                    }
                    AppUtils.showAlert("Error", "Please try again , after some time", this.fragment.getActivity(), null);

                    this.fragment.resetVerification();
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Failures: dismiss the dialog and show the throwable's message; the alert listener gets
        // mode 6, 7, 9 or 10 for type 0, 1, 2 or any other.
        switch (this.type) {
            case 0:
                if (this.fragment.progressDialog.isShowing()) {
                    this.fragment.progressDialog.dismiss();

                }

                AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), new DialogClickListener2(this, 6));
                break;
            case 1:
                if (this.fragment.progressDialog.isShowing()) {
                    this.fragment.progressDialog.dismiss();

                }

                AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), new DialogClickListener2(this, 7));
                break;
            case 2:
                if (this.fragment.progressDialog.isShowing()) {
                    this.fragment.progressDialog.dismiss();

                }

                AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), new DialogClickListener2(this, 9));
                break;
            default:
                if (this.fragment.progressDialog.isShowing()) {
                    this.fragment.progressDialog.dismiss();

                }

                AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), new DialogClickListener2(this, 10));
                break;
        }
    }
}
