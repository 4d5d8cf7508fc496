/*
 * Handles both Retrofit responses of the ForgotMinActivity MPIN flow, with the step set at
 * construction choosing the branch. Step 0 takes the first request, which triggers an OTP: it
 * starts the SMS retriever and opens the OTP dialog. Any other step takes the final set-MPIN reply
 * and branches on activity.setType. Types "2" and "3" store the MPIN with ISMPIN true or false,
 * then show an alert whose OK button returns to Home through MpinDialogClickListener2. Other types
 * open MyCardActivity. OtpVerifyListener creates this callback with step 1.
 */
package com.customer.sdpay.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.customer.sdpay.Model.CardSetMpinStep1;
import com.customer.sdpay.Model.CardSetMpinStep2;
import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MpinSetCallback implements Callback {
    /**
     * 0 means the OTP-request response, and any other value is treated as the final set-MPIN
     * response.
     */
    public final int step;
    public final ForgotMinActivity activity;

    // ========================
    // Public Methods
    // ========================

    public MpinSetCallback(ForgotMinActivity forgotMinActivity, int step) {
        this.step = step;
        this.activity = forgotMinActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Both branches only dismiss the progress dialog, so a network failure gives the user no
        // message.
        switch (this.step) {
            case 0:
                this.activity.progressDialog.dismiss();
                return;
            default:
                this.activity.progressDialog.dismiss();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Task startSmsRetriever;
        switch (this.step) {
            case 0:
                // The body is cast before the success check and is not used afterwards in this
                // branch. On an unsuccessful response Retrofit leaves body() null.
                CardSetMpinStep1 obj = (CardSetMpinStep1) response.body();
                this.activity.progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // Listen for the incoming OTP SMS before showing the OTP dialog
                        startSmsRetriever = this.activity.smsRetrieverClient.startSmsRetriever();
                        // Success and failure of starting the retriever go to listeners built
                        // around this callback. showOtpDialog runs right away and does not wait
                        // for either listener.
                        startSmsRetriever.addOnSuccessListener(new com.airbnb.lottie.network.SharedResultListener(this, 20));
                        startSmsRetriever.addOnFailureListener(new com.customer.sdpay.Utils.ResultListenerDispatcher(this, 18));
                        this.activity.showOtpDialog();
                    } else if (!TextUtils.isEmpty(response.message())) {
                        // A failed response whose message is empty shows nothing.
                        ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.activity.getApplicationContext(), response.message());
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                this.activity.progressDialog.dismiss();
                // mpinModel is null on an unsuccessful response, but it is only dereferenced
                // inside the isSuccessful branch.
                CardSetMpinStep2 mpinModel = (CardSetMpinStep2) response.body();
                try {
                    if (response.isSuccessful()) {
                        // If setType is null, equalsIgnoreCase throws and the catch below absorbs
                        // it. The progress dialog has already been dismissed by then.
                        if (this.activity.setType.equalsIgnoreCase("2")) {
                            // The MPIN is kept only when the server took it; a refusal shows its message alone.
                            if (mpinModel.getStatus() && !mpinModel.getError()) {
                                // mobileNumber holds the value that OtpVerifyListener sent as the
                                // mpin (raw or encoded), and it is saved as LOCKMPIN. ISMPIN true
                                // marks the MPIN lock as on.
                                com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(this.activity.getApplicationContext(), "LOCKMPIN", this.activity.mobileNumber);
                                com.bridelia.gateway.android.sdk.dialog.AppPrefs.putBoolean(this.activity.getApplicationContext(), "ISMPIN", true);
                            }
                            // The alert appears whether or not the server accepted the MPIN.
                            // Because it cannot be cancelled, the user must press OK, which leads
                            // to Home.
                            new AlertDialog.Builder(this.activity).setTitle("Alert MPIN").setMessage(mpinModel.getMsg()).setCancelable(false).setPositiveButton("OK", new MpinDialogClickListener2(this, 0)).show();
                        } else if (this.activity.setType.equalsIgnoreCase("3")) {
                            if (mpinModel.getStatus() && !mpinModel.getError()) {
                                com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(this.activity.getApplicationContext(), "LOCKMPIN", this.activity.mobileNumber);
                                com.bridelia.gateway.android.sdk.dialog.AppPrefs.putBoolean(this.activity.getApplicationContext(), "ISMPIN", false);
                            }
                            new AlertDialog.Builder(this.activity).setTitle("Alert MPIN").setMessage(mpinModel.getMsg()).setCancelable(false).setPositiveButton("OK", new MpinDialogClickListener2(this, 1)).show();
                        } else if (mpinModel.getStatus() && !mpinModel.getError()) {
                            this.activity.startActivity(new Intent(this.activity, MyCardActivity.class).putExtra("card_id", this.activity.cardId));
                            this.activity.finish();
                        }
                    } else {
                        // Unlike step 0, the toast is shown even when the HTTP message is empty.
                        ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(this.activity.getApplicationContext(), response.message());
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                }
        }
    }
}
