/*
 * Handles the results of Retrofit calls started from SdToSdFragment, with actionId choosing which
 * branch runs in both onResponse and onFailure. Branch 0 reads an UpdateBankDetailModel status
 * and, on success, rebuilds the fragment's view and requests GETPV, passing the result to
 * PvCallback. Branch 1 shows a toast for a feedback result. Branch 2 starts the fragment's SMS
 * retriever. Any other id reads an SDToSdTransferResponceModel and, on success, opens
 * TransferSuccessFragment. Each branch uses the fragment's shared progressDialog, input fields and
 * managers, so the fragment must still be attached when the callback fires.
 */
package com.customer.sdpay.Fragments;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.Toast;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.SDToSdTransferResponceModel;
import com.customer.sdpay.Model.SendPVModel;
import com.customer.sdpay.Model.UpdateBankDetailModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each branch casts the body to its own model type, so an id paired with the wrong call throws
 * ClassCastException rather than reaching the error alert.
 */
public final class ActionCallback implements Callback {

    public final SdToSdFragment fragment; public final int actionId;

    public ActionCallback(SdToSdFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override public final void onResponse(Call call, Response response) {
        switch (actionId) {

            case 0:
                // The dialog is dismissed before the body is checked, so it closes on both success
                // and error responses.
                if(fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
                if(response.body() != null)
                {
                    String status = ((UpdateBankDetailModel)response.body()).getStatus();
                    if(status.equals("Request Successfully"))
                    {
                        // Detaching and then re-attaching with commitNow destroys and recreates
                        // the fragment's view at once, re-running its view setup before the PV
                        // request below is sent.
                        androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.detach(fragment);
                        transaction.commitNow();
                        transaction = fragmentManager.beginTransaction();
                        transaction.attach(fragment);
                        transaction.commitNow();

                        // The dialog was dismissed above, so it is shown again for this follow-up
                        // request, which uses the credentials held statically on Home.
                        Call call2 = RetrofitClient.getClient().create(ApiInterface.class).GETPV(Home.authParams,Home.loginId,Home.appToken);
                        fragment.progressDialog.show();
                        call2.enqueue(new PvCallback(fragment));
                    }
                    else { AppUtils.showAlert("Error Occured",status, fragment.getActivity(),null); }
                }
                else {  AppUtils.showAlert("Error Occured",androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), fragment.getActivity(),null); }
                break;

            case 1:
                // This branch never shows or dismisses the progress dialog.
                if(response.body() != null)
                {
                    // A status other than "Success" and a null body both produce the same error
                    // toast.
                    if(((SendPVModel)response.body()).getStatus().equals("Success")) {Toast.makeText(fragment.getActivity(), "Feedback Sent", Toast.LENGTH_SHORT).show(); }
                    else {Toast.makeText(fragment.getActivity(), "Error Sending Feedback", Toast.LENGTH_SHORT).show(); }
                }
                else {Toast.makeText(fragment.getActivity(), "Error Sending Feedback", Toast.LENGTH_SHORT).show();  }
                break;

            case 2:
                if(fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
                if(response.body() != null)
                {
                    // Any non-null body is accepted here without reading its fields, and the SMS
                    // retriever starts only after that.
                    Task<Void> task = fragment.smsRetrieverClient.startSmsRetriever();
                    task.addOnSuccessListener(new androidx.appcompat.app.SharedListener(this,27));
                    task.addOnFailureListener(new com.airbnb.lottie.network.SharedResultListener(this,23));
                }
                else { AppUtils.showAlert("Error","Server Error",fragment.getActivity(),null); }
                break;

            default:
                if(fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
                // Only the exact status "True" counts as success; any other status becomes the
                // alert message below.
                if(response.body() != null && ((SDToSdTransferResponceModel)response.body()).getStatus().equals("True"))
                {
                    fragment.getFragmentManager().popBackStack();
                    try {
                        Uri notification = Uri.parse("android.resource://" + fragment.getActivity().getPackageName() + "/raw/payment_success");
                        Ringtone r = RingtoneManager.getRingtone(fragment.getContext(), notification);
                        r.play();
                    } catch (Exception e) { e.printStackTrace(); }
                    // The inputs are read before the next line clears them, so this order matters.
                    // For a description of 12345 the third argument is the current date-time
                    // followed by "\nTransaction ID: 12345".
                    TransferSuccessFragment transferSuccessFragment = new TransferSuccessFragment(fragment.bankAccountInput.getText().toString(),fragment.pvInput.getText().toString(), AppUtils.currentDateTime() +"\nTransaction ID: "+ ((SDToSdTransferResponceModel)response.body()).getDescription(),"With \nRemarks: "+fragment.remarksInput.getText().toString(),"You Sent to");
                    fragment.mobileVerificationInput.setText(""); fragment.bankAccountInput.setText(""); fragment.pvInput.setText(""); fragment.remarksInput.setText("");
                    androidx.fragment.app.FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // Adding the replacement to the back stack lets Back leave the success screen.
                    transaction.replace(R.id.content_frame, transferSuccessFragment, null);
                    transaction.addToBackStack("myfragment");
                    transaction.commit();
                }
                else
                { AppUtils.showAlert("Error",(response.body()!=null)?((SDToSdTransferResponceModel)response.body()).getStatus():"Server Error Occured",fragment.getActivity(),null); }
                break;
        }
    }

    /**
     * Runs on network or conversion failures, where no body exists and only the throwable's
     * message is shown.
     */
    @Override public final void onFailure(Call call, Throwable t) {
        switch (actionId) {

            case 0:
                if(fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
                AppUtils.showAlert("Error Occured",t.getMessage(),fragment.getActivity(),null);
                break;

            case 1:
                // Unlike branch 0, branches 1, 2 and the default give the alert a click listener;
                // branch 1 has no dialog to dismiss, matching onResponse.
                AppUtils.showAlert("Error Occured",t.getMessage(), fragment.getActivity(),new DialogClickListener2(this,27));
                break;

            case 2:
                if(fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
                AppUtils.showAlert("Error Occured",t.getMessage(), fragment.getActivity(),new DialogClickListener2(this,28));
                break;

            default:
                if(fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
                AppUtils.showAlert("Error Occured",t.getMessage(), fragment.getActivity(),new DialogClickListener2(this,29));
                break;
        }
    }
}
