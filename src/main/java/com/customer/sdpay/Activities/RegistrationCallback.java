/*
 * Retrofit callback shared by two registration requests, told apart by action: 0 for the OTP
 * request and any other value for registration itself. Each path first dismisses the Registration
 * activity's progressDialog if it is showing, then either continues the flow or reports through
 * AppUtils.showAlert. When the OTP request succeeds, it starts the SMS retriever on
 * smsRetrieverClient and attaches success and failure listeners built from this callback.
 * Transport failures show the exception message with a listener built from this callback and a
 * code for each action.
 */
package com.customer.sdpay.Activities;

import android.widget.Toast;

import com.customer.sdpay.Model.RegistrationModel;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration requests: action 0 handles the OTP request and starts the SMS retriever, otherwise handles the registration itself.
 */
public final class RegistrationCallback implements Callback {
    public final Registration registration;
    public final int action;
    public RegistrationCallback(Registration registration, int action){
        this.action = action;
        this.registration = registration;

    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.action) {
            case 0: {
                Registration registration = this.registration;
                // The dialog is dismissed only when it is showing, so a response that arrives
                // after it closed leaves it alone.
                if (registration.progressDialog.isShowing()) {
                    registration.progressDialog.dismiss();
                }
                new Gson();
                // Retrofit leaves body null for unsuccessful responses, so a null body here means
                // the OTP step did not succeed.
                if (response.body() != null) {
                    Task<Void> task = registration.smsRetrieverClient.startSmsRetriever();
                    // The success listener uses code 25 and the failure listener code 23, both
                    // built around this callback.
                    task.addOnSuccessListener(new com.customer.sdpay.Utils.TaskCallbackDispatcher(this, 25));
                    task.addOnFailureListener(new com.airbnb.lottie.network.SharedResultListener(this, 23));
                } else {
                    AppUtils.showAlert("", "Please Try Again Later", registration, null);
                }
                return;
            }
            default:
                Registration registration1 = this.registration;
                if (registration1.progressDialog.isShowing()) {
                    registration1.progressDialog.dismiss();
                }
                new Gson();
                if (response.body() != null) {
                    // Success needs an exact, case-sensitive match on "Register Successfully". Any
                    // other status text is shown to the user word for word.
                    if (((RegistrationModel) response.body()).getStatus().equals("Register Successfully")) {
                        Toast.makeText(registration1, "Registration Successfull", Toast.LENGTH_SHORT).show();
                        registration1.onRegistrationSuccess();
                        // otpValue is cleared only after onRegistrationSuccess has run.
                        registration1.otpValue = "";
                    } else {
                        AppUtils.showAlert("", ((RegistrationModel) response.body()).getStatus(), registration1, null);
                    }
                } else {
                    try {
                        // Reading errorBody can throw IOException. In that case no alert appears
                        // and the stack trace is only printed.
                        AppUtils.showAlert("", "Please Try Again Later " + response.errorBody().string(), registration1, null);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t2) {
        switch (this.action) {
            case 0: {
                Registration registration = this.registration;
                if (registration.progressDialog.isShowing()) {
                    registration.progressDialog.dismiss();
                }
                // The OTP request uses code 10 for the alert's listener, and registration uses 11
                // below.
                AppUtils.showAlert("Error Occured", t2.getMessage(), registration, new com.blikoon.qrcodescanner.RetryClickListener(this, 10));
                return;
            }
            default:
                Registration registration1 = this.registration;
                if (registration1.progressDialog.isShowing()) {
                    registration1.progressDialog.dismiss();
                }
                AppUtils.showAlert("Error Occured", t2.getMessage(), registration1, new com.blikoon.qrcodescanner.RetryClickListener(this, 11));
                return;
        }
    }
}
