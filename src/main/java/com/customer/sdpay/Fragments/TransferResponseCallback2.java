/*
 * Retrofit callback for the bank transfer verify screen, with two roles chosen by kind. Kind 0
 * handles the transfer submission reply and shows either a success dialog or an alert. Any other
 * kind handles an OTP send reply and, when the server returns a body, starts the SMS retriever.
 * Both roles close the fragment's progress dialog first, so the fragment must create it before the
 * request is enqueued.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.TransferResponceModel;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TransferResponseCallback2 implements Callback {
    /**
     * 0 selects the transfer result path; every other value takes the OTP path.
     */
    public final int kind;
    public final BankPayMultipleVerifyFragment owner;

    public TransferResponseCallback2(BankPayMultipleVerifyFragment bankPayMultipleVerifyFragment, int i) {
        this.kind = i;
        this.owner = bankPayMultipleVerifyFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int x = this.kind;
        BankPayMultipleVerifyFragment verifyFragment = this.owner;
        switch (x) {
            case 0:
                // On a kind 0 failure the dialog closes and an alert says the transfer status is unknown.
                verifyFragment.progressDialog.dismiss();
                th.getMessage();
                AppUtils.showAlert("Alert", "Could not confirm the transfer status. Please check your transaction history before trying again.", verifyFragment.getActivity(), null);
                return;
            default:
                // The isShowing check lets this run even if the dialog was already closed
                // elsewhere.
                if (verifyFragment.progressDialog.isShowing()) {
                    verifyFragment.progressDialog.dismiss();
                }
                // The alert's button listener is built on this callback instance, so a tap can act
                // on this same request.
                AppUtils.showAlert("Error Occured", th.getMessage(), verifyFragment.getActivity(), new com.blikoon.qrcodescanner.RetryClickListener(this, 25));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int x = this.kind;
        BankPayMultipleVerifyFragment verifyFragment = this.owner;
        switch (x) {
            case 0:
                TransferResponceModel model = (TransferResponceModel) response.body();
                verifyFragment.progressDialog.dismiss();
                try {
                    // For an error HTTP code Retrofit gives a null body, so model.getStatus throws
                    // and the catch shows the generic alert. The status compare ignores case, so
                    // "SUCCESS" also counts as success.
                    if (response.isSuccessful() && model.getStatus().equalsIgnoreCase("Success")) {
                        model.getStatus();
                        verifyFragment.showSuccessDialog(model);
                        return;
                    }
                    // A successful reply with any other status shows the server's description
                    // text.
                    AppUtils.showAlert("Alert", model.getDescription(), verifyFragment.getActivity(), null);
                    return;
                } catch (Exception e) {
                    AppUtils.showAlert("Alert", "Failed, Please Try Agin After Some Time", verifyFragment.getActivity(), null);
                    e.getMessage();
                    return;
                }
            default:
                if (verifyFragment.progressDialog.isShowing()) {
                    verifyFragment.progressDialog.dismiss();
                }
                // Only a missing body counts as an error here; its fields are not checked.
                if (response.body() == null) {
                    AppUtils.showAlert("Error", "Server Error", verifyFragment.getActivity(), null);
                    return;
                }
                android.support.v4.media.AppHelpers.appendAndLogDebug(new StringBuilder("Sent on "), verifyFragment.email, "OTP");
                // Starts listening for the incoming OTP SMS. The success and failure listeners
                // both hold this callback.
                Task<Void> startSmsRetriever = verifyFragment.smsClient.startSmsRetriever();
                startSmsRetriever.addOnSuccessListener(new androidx.appcompat.app.SharedListener(this, 20));
                startSmsRetriever.addOnFailureListener(new com.customer.sdpay.Utils.TaskCallbackDispatcher(this, 28));
                return;
        }
    }
}
