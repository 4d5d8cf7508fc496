/*
 * Handles the reply to a membership request. On a true status with a false error flag, it stores
 * the returned membership id on the fragment. Wallet payments are then submitted at once; any
 * other payment mode fetches payment gateway info and hands the ids to PaymentGatewayCallback.
 * Other statuses, empty bodies and failed calls close the progress dialog and show an alert.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.BeforeMembershipModel;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MembershipCallback implements Callback<BeforeMembershipModel> {
    public final BuyMembershipFragment fragment;

    public MembershipCallback(BuyMembershipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BeforeMembershipModel> call, Response<BeforeMembershipModel> response) {
        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        if (response.body() != null) {
            // Both flags are strings, so they must equal "true" and "false" exactly. Any other
            // pair shows the server's message.
            if (response.body().getStatus().equals("true") && response.body().getError().equals("false")) {
                fragment.paymentReference = response.body().getData().getMembership_id();
                // The comparison ignores case, so "WALLET" also skips the gateway. The operator id
                // is taken from operatorIds at the spinner's selected index, so that array and the
                // spinner items must line up.
                if (fragment.paymentMode.equalsIgnoreCase("Wallet")) {
                    fragment.submitMembership(
                        fragment.paymentReference, "",
                        fragment.amountEdit.getText().toString(),
                        fragment.paymentMode,
                        fragment.membershipData.getTitle(),
                        fragment.operatorIds[fragment.operatorSpinner.getSelectedIndex()],
                        fragment.amount, "0"
                    );
                } else {
                    // Both ids are captured now so the gateway callback can use them after the
                    // second request returns.
                    String paymentId = fragment.paymentReference;
                    String transactionId = response.body().getData().getTransacation_id();
                    // The follow-up request continues in PaymentGatewayCallback, and the progress
                    // dialog is already closed when it starts.
                    RetrofitClient
                        .getClient()
                        .create(ApiInterface.class)
                        .GetPaymentGatewayInfoMultiple()
                        .enqueue(new PaymentGatewayCallback(fragment, paymentId, transactionId));
                }
            } else {
                AppUtils.showAlert("Error Occured", response.body().getMsg(), fragment.getActivity(), null);
            }
        } else {
            AppUtils.showAlert("Error Occured", "Error " + response.code(), fragment.getActivity(), null);
        }
    }

    @Override
    public void onFailure(Call<BeforeMembershipModel> call, Throwable t) {
        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
    }
}
