/*
 * Handles two kinds of server reply for an AfterScanPayFragment, chosen by mode. Mode 0 handles a
 * sent transfer, and any other mode handles a bank-detail update request. Both first dismiss the
 * fragment's progress dialog if it is showing. A transfer reply with status "Insert Successfully"
 * pops the back stack, plays a sound, clears two input fields and shows a TransferSuccessFragment
 * in content_frame. An update reply with "Request Successfully" rebuilds the fragment and starts a
 * balance request, handled by BalanceCheckCallback.
 */
package com.customer.sdpay.Fragments;

import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.SendPVModel;
import com.customer.sdpay.Model.UpdateBankDetailModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TransferResponseCallback implements Callback {

    public final AfterScanPayFragment fragment;
    public final int mode;

    public TransferResponseCallback(AfterScanPayFragment fragment, int _mode) {
        this.mode = _mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.mode) {
            case 0:
                AfterScanPayFragment fragment = this.fragment;
                if (fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                // Only a transfer failure passes a click listener to the alert; that listener
                // holds this callback and the code 19. An update failure shows an alert with no
                // listener.
                AppUtils.showAlert("Error Occured", th.getMessage(), fragment.getActivity(), new com.blikoon.qrcodescanner.RetryClickListener(this, 19));
                return;
            default:
                AfterScanPayFragment fragment2 = this.fragment;
                if (fragment2.progressDialog.isShowing()) {
                    fragment2.progressDialog.dismiss();
                }
                AppUtils.showAlert("Error Occured", th.getMessage(), fragment2.getActivity(), null);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                AfterScanPayFragment fragment = this.fragment;
                if (fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                // When the body is null the alert says "Server Error Occured". Any other status
                // that isn't exactly "Insert Successfully" is shown as the message itself.
                if (response.body() == null || !((SendPVModel) response.body()).getStatus().equals("Insert Successfully")) {
                    AppUtils.showAlert("Error", response.body() != null ? ((SendPVModel) response.body()).getStatus() : "Server Error Occured", fragment.getActivity(), null);
                    return;
                }
                // Pops the top back-stack entry before the success fragment is added.
                // FragmentManager runs the pop asynchronously.
                fragment.getFragmentManager().popBackStack();
                // If loading or playing the sound fails for any reason, the exception is caught
                // and printed, so the success screen is still shown.
                try {
                    Uri parse = Uri.parse("android.resource://" + fragment.getActivity().getPackageName() + "/raw/payment_success");
                    RingtoneManager.getRingtone(fragment.getContext(), parse).play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These values are read before the two EditTexts are cleared below, so the success
                // fragment receives the text that was entered.
                String obj = ((TextView) fragment.binding.d_2).getText().toString();
                String obj2 = ((EditText) fragment.binding.f_2).getText().toString();
                // Both the transaction ID line and the reference line use the same getData value;
                // for example, data "T1" gives "Transaction ID: T1" and "Ref. No. T1" under the
                // current date and time.
                String str = AppUtils.currentDateTime() + "\nTransaction ID: " + ((SendPVModel) response.body()).getData() + "\nRef. No. " + ((SendPVModel) response.body()).getData();
                TransferSuccessFragment transferSuccessFragment = new TransferSuccessFragment(obj, obj2, str, ((EditText) fragment.binding.c_2).getText().toString(), "You Sent to");
                ((EditText) fragment.binding.f_2).setText("");
                ((EditText) fragment.binding.c_2).setText("");
                FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Replaces whatever is in content_frame and records the step on the back stack, so
                // pressing back leaves the success screen.
                transaction.replace(R.id.content_frame, transferSuccessFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            default:
                AfterScanPayFragment fragment2 = this.fragment;
                if (fragment2.progressDialog.isShowing()) {
                    fragment2.progressDialog.dismiss();
                }
                if (response.body() == null) {
                    AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), fragment2.getActivity(), null);
                    return;
                }
                String status2 = ((UpdateBankDetailModel) response.body()).getStatus();
                // Only the exact text "Request Successfully" counts as success. Any other status
                // becomes the alert message.
                if (status2.equals("Request Successfully")) {
                    FragmentManager fragmentManager = fragment2.getFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction transaction2 = fragmentManager.beginTransaction();
                    // Detaching and then attaching with commitNow rebuilds the fragment's view
                    // right away, before the balance request is sent.
                    transaction2.detach(fragment2);
                    transaction2.commitNow();
                    transaction2 = fragmentManager.beginTransaction();
                    transaction2.attach(fragment2);
                    transaction2.commitNow();
                    ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
                    HashMap str2 = Home.authParams;
                    String str3 = Home.loginId;
                    String str4 = Home.appToken;
                    // The request uses the login id and app token cached in Home's static fields.
                    // The progress dialog is shown again, and the new callback gets the fragment
                    // so it can reach that dialog.
                    Call call1 = apiInterface.GETPV(str2, str3, str4);
                    fragment2.progressDialog.show();
                    call1.enqueue(new BalanceCheckCallback(fragment2));
                    return;
                }
                AppUtils.showAlert("Error Occured", status2, fragment2.getActivity(), null);
                return;
        }
    }
}
