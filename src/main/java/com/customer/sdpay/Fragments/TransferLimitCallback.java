/*
 * Handles the Retrofit reply to the KYC (transfer-limit) request for one of two bank transfer
 * screens, which it holds as a plain Fragment. Both callbacks first close the screen's progress
 * dialog. On failure or a rejected reply they show an alert. On success they map the approval
 * value to "1", "2" or "0" under "DOCApprove", and on MultiplePayFragment they also parse the
 * limit into maxAmount. The dialog reference is copied in the constructor, so the screen must
 * create its dialog before building this callback.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.customer.sdpay.Model.KYCResponceModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the transfer-limit (KYC) reply for the bank transfer screens. It stores the document
 * approval state under "DOCApprove"; on MultiplePayFragment it also keeps the server's transfer
 * limit as maxAmount.
 */
public final class TransferLimitCallback implements Callback {
    /**
     * Typed as Fragment so both constructors share one handler; the instanceof test in onResponse
     * tells the two screens apart.
     */
    public final Fragment fragment;
    /**
     * Copied when the callback is built and may be null, which both callbacks check before
     * dismissing.
     */
    public final ProgressDialog progressDialog;

    public TransferLimitCallback(BankPayFragment bankPayFragment) {
        this.fragment = bankPayFragment;
        this.progressDialog = bankPayFragment.progressDialog;
    }

    public TransferLimitCallback(MultiplePayFragment multiplePayFragment) {
        this.fragment = multiplePayFragment;
        this.progressDialog = multiplePayFragment.progressDialog;
    }

    /**
     * Runs when the request fails or the reply cannot be converted; the alert text is the
     * throwable's message.
     */
    @Override
    public final void onFailure(Call call, Throwable error) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", error.getMessage(), fragment.getActivity(), null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Success needs a body, a true status and a false error flag.
        if (response.body() != null && ((KYCResponceModel) response.body()).getStatus() && !((KYCResponceModel) response.body()).getError()) {
            KYCResponceModel model = (KYCResponceModel) response.body();
            // Approval is written only when data and isApprove are present; otherwise the stored
            // "DOCApprove" value stays as it was. Any other text, such as "3", is stored as "0".
            if (model.getData() != null && !TextUtils.isEmpty(model.getData().getIsApprove())) {
                String approve = model.getData().getIsApprove();
                if (approve.equalsIgnoreCase("1")) {
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(fragment.getContext(), "DOCApprove", "1");
                } else if (approve.equalsIgnoreCase("2")) {
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(fragment.getContext(), "DOCApprove", "2");
                } else {
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(fragment.getContext(), "DOCApprove", "0");
                }
            }
            // Only MultiplePayFragment gets the limit, and only when it is non-empty; for example
            // "25000" becomes maxAmount 25000.0.
            if (fragment instanceof MultiplePayFragment && !TextUtils.isEmpty(model.getTransferLimit())) {
                ((MultiplePayFragment) fragment).maxAmount = Double.parseDouble(model.getTransferLimit());
            }
        } else {
            // Reached on a null body (Retrofit gives none for a non-2xx reply), a false status or
            // a true error flag.
            AppUtils.showAlert("Error", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Server Error ")), fragment.getActivity(), null);
        }
    }
}
