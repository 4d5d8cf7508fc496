/*
 * Handles the responses of bill payment calls made from the MembershipSuccessfull screen, with
 * callbackId choosing the branch. For id 0, a body whose status is the string "true" and whose
 * response_code is "1" marks the pay-status text as successful, shows the server message, and then
 * enqueues a GetBillStatus request for the activity's referenceId and billId, handled by
 * BillStatusCallback. Any other body, or a null body, shows an error alert instead. Any other id
 * ignores the response, while failures show the exception message whatever the id.
 */
package com.customer.sdpay.Activities;

import com.customer.sdpay.Model.PayBillModel;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PayBillCallback implements Callback {
    public final int callbackId;
    public final MembershipSuccessfull activity;

    public PayBillCallback(MembershipSuccessfull activity, int callbackId) {
        super();
        this.callbackId = callbackId;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        // Both branches show the same alert, so the id does not change how failures are reported.
        switch (this.callbackId) {
            case 0:
                AppUtils.showAlert("Error Occured", e.getMessage(), this.activity, null);
                break;
            default:
                AppUtils.showAlert("Error Occured", e.getMessage(), this.activity, null);
        }

    }

    @Override
    public void onResponse(Call call, Response response) {
        org.json.JSONObject bodyJson;
        switch (this.callbackId) {
            case 0:
                if (response.body() != null) {
                    // Both values are compared as strings; because equals is called on
                    // getStatus(), a null status throws NullPointerException here.
                    if (((PayBillModel) response.body()).getStatus().equals("true") && ((PayBillModel) response.body()).getResponse_code().equals("1")) {
                        this.activity.binding.txtpaystatus.setText("Successfull");
                        AppUtils.showAlert("Alert", ((PayBillModel) response.body()).getMessage(), this.activity, null);
                        Call statusCall = null;
                        // A fresh ApiInterface is built from RetrofitClient for the follow-up
                        // status request.
                        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
                        bodyJson = new org.json.JSONObject();

                        try {
                            bodyJson.put("referenceid", this.activity.referenceId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson.toString());
                        // The follow-up status query uses the same referenceId along with
                        // billId; BillStatusCallback handles its result.
                        statusCall = apiInterface.GetBillStatus(Home.authParams, activity.referenceId, this.activity.billId, Home.appToken);
                        // Enqueued asynchronously, so this method returns before the status result
                        // arrives; BillStatusCallback is given the activity, not this callback.
                        statusCall.enqueue(
                                (Callback) (new BillStatusCallback(this.activity)));
                    } else {
                        AppUtils.showAlert("Error Occured", ((PayBillModel) response.body()).getMessage(), this.activity, null);
                    }
                } else {
                    // Retrofit leaves the body null for non-2xx replies, so the alert shows the
                    // HTTP code, for example "Error 500".
                    AppUtils.showAlert("Error Occured", "Error " + response.code(), this.activity, null);
                }
                break;
            default:
                // Any callbackId other than 0 does nothing with the response.
                break;
        }
    }
}
