/*
 * Receives the replies to two ChangePasswordFragment requests, chosen by mode. Mode 0 is the
 * password change and any other mode is the OTP request. Each path dismisses the progress dialog
 * first. A successful password change shows a success dialog. A successful OTP request marks the
 * fragment as verifying and starts the SMS retriever. Failures show alerts with listeners that
 * depend on the mode.
 */
package com.customer.sdpay.Fragments;

import android.app.AlertDialog;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.UpdateBankDetailModel;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChangePasswordCallback implements Callback {
    public final int mode;
    public final ChangePasswordFragment owner;

    public ChangePasswordCallback(ChangePasswordFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                if (owner.progressDialog.isShowing())
                    owner.progressDialog.dismiss();
                // Success is recognised only by this exact status text, including its double
                // space. Any other status is shown to the user as an error.
                if (response.body() != null && ((UpdateBankDetailModel)response.body()).getStatus().equals("Change Password  Successfully")) {
                    String newPassword = owner.newPasswordEdit.getText().toString();
                    String emailId = Home.email;
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(owner.getContext());
                        builder.setTitle("Success");
                        builder.setMessage(((UpdateBankDetailModel) response.body()).getStatus());
                        builder.setPositiveButton("OK", new ExitDialogClickListener(this, 0));
                        // Showing a dialog on a finishing activity would fail, so it is skipped in
                        // that case.
                        if (!owner.getActivity().isFinishing())
                            builder.show();
                    } catch (Exception w) {
                        w.printStackTrace();
                    }
                } else {
                    // When the body is missing, a generic message replaces the server status.
                    AppUtils.showAlert("Error", response.body() != null
                            ? ((UpdateBankDetailModel)response.body()).getStatus()
                            : "Please Try Again Later", owner.getActivity(), null);
                }
                break;
            default:
                if (owner.progressDialog.isShowing())
                    owner.progressDialog.dismiss();
                // Any non-null body counts as the OTP having been sent, whatever its content.
                if (response.body() != null) {
                    android.support.v4.media.AppHelpers.appendAndLogDebug(new StringBuilder("Sent on "), owner.email, "OTP");
                    // With this flag set, the next valid submit in ChangePasswordClickListener
                    // does not request a new OTP.
                    owner.isVerifying = true;
                    // Starts listening for the incoming OTP SMS, and the two listeners handle its
                    // start result.
                    Task task = owner.smsRetrieverClient.startSmsRetriever();
                    task.addOnSuccessListener(new com.customer.sdpay.Utils.SelectionListenerDispatcher(this, 24));
                    task.addOnFailureListener(new androidx.appcompat.app.SharedListener(this, 22));
                } else {
                    AppUtils.showAlert("Error", "Please Try Again Later",
                        owner.getActivity(), null);
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                if (owner.progressDialog.isShowing())
                    owner.progressDialog.dismiss();
                AppUtils.showAlert("Error Occured", t.getMessage(), owner.getActivity(),
                    new ExitDialogClickListener(this, 1));
                break;
            default:
                if (owner.progressDialog.isShowing())
                    owner.progressDialog.dismiss();
                AppUtils.showAlert("Error Occured", t.getMessage(), owner.getActivity(),
                    new com.blikoon.qrcodescanner.RetryClickListener(this, 29));
                break;
        }
    }
}
