/*
 * Handles the reply that lists the payment gateways available to the payment activity. The reply
 * and its gateway list are stored on the activity. A list with exactly one gateway is started at
 * once according to its payment type code, and a longer list is shown in a RecyclerView whose
 * adapter gets a HostedAdapterListener built from this callback. A null body, or a null or empty
 * list, shows the generic retry alert, and a network failure shows the error with a retry
 * listener.
 */
package com.customer.sdpay.Activities;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.customer.sdpay.Adapters.PaymentAdapter;
import com.customer.sdpay.Model.MultiplePaymentGatwayResponce;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiplePaymentCallback implements Callback {
    public final PhonePayActivity activity;

    public MultiplePaymentCallback(PhonePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            if(response.body() != null) {
                // Stored on the activity so that later steps can read it, for example the callback
                // URL used for type "6".
                activity.gatewayResponse = (MultiplePaymentGatwayResponce) response.body();
                if(activity.gatewayResponse.getPayment() != null && activity.gatewayResponse.getPayment().size()>0) {
                    // The cast needs the model to return an ArrayList; any other List type throws
                    // ClassCastException, which is caught and only printed below.
                    activity.paymentGatewayList = (ArrayList<MultiplePaymentGatwayResponce.Payment>) activity.gatewayResponse.getPayment();
                    // With one gateway the loop body runs once with i = 0. paymentType is recorded
                    // before branching, and a successful payment result later reports it as the
                    // payment_type extra.
                    if(activity.paymentGatewayList.size() == 1){
                        for(int i=0; i<activity.paymentGatewayList.size(); i++){
                            activity.paymentType = activity.paymentGatewayList.get(i).getPaymentType();
                            if(activity.paymentGatewayList.get(i).getPaymentType().equalsIgnoreCase("3")){
                                // Each charge is saved only when it is non-empty, so a blank value
                                // keeps whatever charge was saved earlier.
                                if(!TextUtils.isEmpty(activity.paymentGatewayList.get(i).getCcCharge())) {
                                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(activity.getApplicationContext(), "cc_charge", activity.paymentGatewayList.get(i).getCcCharge());
                                }
                                if(!TextUtils.isEmpty(activity.paymentGatewayList.get(i).getNetBankingCharge())) {
                                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(activity.getApplicationContext(), "net_banking_charge", activity.paymentGatewayList.get(i).getNetBankingCharge());
                                }
                                // Type "3" swaps the gateway list for the in-app payment form and
                                // sets that form up.
                                activity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                                activity.viewBinding.paymentFormLayout.setVisibility(View.VISIBLE);
                                PhonePayActivity.setupPaymentForm(activity);
                            } else if(activity.paymentGatewayList.get(i).getPaymentType().equalsIgnoreCase("4")){
                                // Type "4" only hides the gateway list and starts nothing.
                                activity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                            } else if(activity.paymentGatewayList.get(i).getPaymentType().equalsIgnoreCase("66")) {
                                activity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                                PhonePayActivity.launchUpiIntent(activity);
                            } else if(activity.paymentGatewayList.get(i).getPaymentType().equalsIgnoreCase("1")) {
                                activity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                                activity.generateRazorpayOrder();
                            } else if(activity.paymentGatewayList.get(i).getPaymentType().equalsIgnoreCase("2")) {
                                activity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                                activity.startPayUCheckout();
                            } else if(activity.paymentGatewayList.get(i).getPaymentType().equalsIgnoreCase("6")) {
                                activity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                                // generateTxnId is called just before merchantTxnId is read and
                                // passed to the order along with the amount, the app name and the
                                // reply's callback URL.
                                activity.generateTxnId();
                                activity.createPaymentOrder(activity.merchantTxnId, activity.amount, activity.getString(R.string.app_name), activity.gatewayResponse.getCallback_url());
                            } else if(activity.paymentGatewayList.get(i).getPaymentType().equalsIgnoreCase("7")){
                                activity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                                activity.startBrideLiaPayment();
                            } else if(activity.paymentGatewayList.get(i).getPaymentType().equalsIgnoreCase("5")){
                                // Type "5" ends the activity at once with RESULT_CANCELED and an
                                // empty intent.
                                activity.setResult(Activity.RESULT_CANCELED, new Intent());
                                activity.finish();
                            } else if(activity.paymentGatewayList.get(i).getPaymentType().equalsIgnoreCase("8")){
                                // Types "8" and "9" leave the gateway list visible, unlike the
                                // other starters. A code that matches no branch starts nothing
                                // beyond recording paymentType.
                                activity.fetchCipherDynamicQr();
                            } else if(activity.paymentGatewayList.get(i).getPaymentType().equalsIgnoreCase("9")) {
                                activity.generateTalnetroOrder();
                            }
                        }
                    } else {
                        // With two or more gateways the user chooses one from the list.
                        activity.viewBinding.gatewayRecyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
                        activity.paymentAdapter = new PaymentAdapter(activity.getApplicationContext(), activity.paymentGatewayList);
                        activity.viewBinding.gatewayRecyclerView.setAdapter(activity.paymentAdapter);
                        // The click listener is set after the adapter is attached, and it is built
                        // from this callback.
                        activity.paymentAdapter.clickListener = new HostedAdapterListener(this);
                    }
                } else {
                    activity.viewBinding.gatewayContainer.setVisibility(View.GONE);
                    AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
                }
            } else {
                AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        activity.progressDialog.dismiss();
        // The retry listener for this request is created with code 5.
        AppUtils.showAlert("Error Occured", t.getMessage(), activity, new com.blikoon.qrcodescanner.RetryClickListener(this, 5));
    }
}
