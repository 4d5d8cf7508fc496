package com.customer.sdpay.Fragments;

import android.content.Intent;

import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Model.MultiplePaymentGatwayResponce;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gateway info for a membership purchase. Once the gateway answers, the payment screen is opened
 * for the online share of the membership amount (longitude; the wallet pays the rest); its result
 * (request code 1234) comes back to BuyMembershipFragment.onActivityResult, which submits the
 * membership.
 */
public final class PaymentGatewayCallback implements Callback<MultiplePaymentGatwayResponce> {
    public final BuyMembershipFragment fragment;
    /**
     * The payment reference the membership is submitted with.
     */
    public final String payload;
    public final String transactionId;

    public PaymentGatewayCallback(BuyMembershipFragment fragment, String payload, String transactionId) {
        this.fragment = fragment;
        this.payload = payload;
        this.transactionId = transactionId;
    }

    @Override
    public final void onResponse(Call<MultiplePaymentGatwayResponce> call, Response<MultiplePaymentGatwayResponce> response) {
        BuyMembershipFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        if (response.body() == null) {
            AppUtils.showAlert("Error Occured", "Error " + response.code(), fragment.getActivity(), null);
            return;
        }
        try {
            Intent intent = new Intent(fragment.getActivity(), PhonePayActivity.class);
            intent.putExtra("amount", String.valueOf(fragment.longitude));
            fragment.startActivityForResult(intent, 1234);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showAlert("Error Occured", "Please Try Again, After Some Time ...", fragment.getActivity(), null);
        }
    }

    @Override
    public final void onFailure(Call<MultiplePaymentGatwayResponce> call, Throwable t) {
        BuyMembershipFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
    }
}
