/*
 * Retrofit callback for WithdrawFragment, where mode picks the request being answered. In mode 0,
 * a non-null body marks the OTP as sent, shows the OTP screen, clears any typed OTP and starts the
 * SMS Retriever with success and failure listeners. In any other mode the body is read as a
 * GetOtpModel. The status "Insert Successfully" closes the KYC dialog, resets OTP state, pops the
 * back stack and shows a TransferSuccessFragment, and any other status is shown as an error. Both
 * modes dismiss the progress dialog before anything else, in responses and failures alike.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetOtpModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpCallback implements Callback {
    /**
     * 0 handles the OTP request reply, and every other value handles the submission reply.
     */
    public final int mode;

    public final WithdrawFragment owner;

    public OtpCallback(WithdrawFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }


    public void onResponse(Call call, Response response) {

        switch (mode) {

            case 0:

                if (owner.progressDialog.isShowing()) {
                    owner.progressDialog.dismiss();
                }
                if (response.body() != null) {
                    // OTPsent is set only when a body arrived, so an HTTP error (null body in
                    // Retrofit) leaves it as it was.
                    owner.OTPsent = true;
                    owner.showOTPScreen();
                    owner.otpStr = "";

                    // Listen for the incoming OTP SMS
                    Task task = owner.client.startSmsRetriever();

                    // Listeners are attached after startSmsRetriever returns. A Play services Task
                    // still calls them if it has already completed.
                    task.addOnSuccessListener(new FragmentModeHandler(this, 2));

                    task.addOnFailureListener(new androidx.appcompat.app.SharedListener(this, 28));

                } else {
                    // With no body the OTP screen is not shown, and the alert is the only outcome.
                    AppUtils.showAlert("Error", "Server Error", owner.getActivity(), null);
                }

                return;

            default:


                if (owner.progressDialog.isShowing()) {
                    owner.progressDialog.dismiss();
                }

                GetOtpModel otpModel = (GetOtpModel) response.body();
                if (otpModel != null) {
                    String responseString = otpModel.getStatus();
                    // This is an exact, case-sensitive match, so any other status text takes the
                    // error branch below.
                    if (responseString.equals("Insert Successfully")) {
                        if (owner.kycdialog != null && owner.kycdialog.isShowing()) {
                            owner.kycdialog.dismiss();
                        }


                        owner.OTPsent = false;
                        owner.otpStr = "";

                        // The owner's back stack is popped first. The success fragment then
                        // replaces content_frame in the activity's manager under the back-stack
                        // name "myfragment".
                        owner.getFragmentManager().popBackStack();


                        // The amount shown is read from edtPv at response time, and the detail
                        // line is the current date-time followed by a Pending status.
                        TransferSuccessFragment fragment = new TransferSuccessFragment("Example Finance Ltd", owner.edtPv.getText().toString(),
                                AppUtils.currentDateTime() + "\nStatus: Pending",
                                "", "You Requested from");


                        androidx.fragment.app.FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();

                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

                        transaction.replace(R.id.content_frame, fragment, null);
                        transaction.addToBackStack("myfragment");
                        transaction.commit();

                    } else {
                        AppUtils.showAlert("Error Occured", responseString, owner.getActivity(), null);
                        owner.OTPsent = false;
                        owner.otpStr = "";

                    }
                    // Balances refresh after both the success and the error status, but not when
                    // the body is null.
                    owner.getPVBalances();
                } else {
                    // With a null body, the alert text comes from appendStatusCode applied to the
                    // response and a builder that starts with "Error ".
                    AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), owner.getActivity(), null);
                }


        }
    }


    public void onFailure(Call call, Throwable error) {

        switch (mode) {

            case 0:
                if (owner.progressDialog.isShowing()) {
                    owner.progressDialog.dismiss();
                }

                // Only mode 0 attaches a DialogClickListener4 to the failure alert, while the
                // other mode passes null.
                AppUtils.showAlert("Error Occured", error.getMessage(), owner.getActivity(), new DialogClickListener4(this, 9));

                break;

            default:
                if (owner.progressDialog.isShowing()) {
                    owner.progressDialog.dismiss();
                }
                AppUtils.showAlert("Error Occured", error.getMessage(), owner.getActivity(), null);


        }
    }
}
