/*
 * Handles the Retrofit reply to a bill-status query for MembershipSuccessfull. When the body's
 * status is "true" and its data status is "1", the payment text is marked successful; otherwise
 * the server message is shown in an alert. When data is present, its status is then sent back
 * through UpdateBillStatus together with the activity's billId and the Home session values, and
 * that reply goes to a PayBillCallback in mode 1. A missing body or a transport failure only
 * produces an alert.
 */
package com.customer.sdpay.Activities;

import com.customer.sdpay.Model.BillStatusModel;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BillStatusCallback implements Callback {
    public final MembershipSuccessfull activity;

    public BillStatusCallback(MembershipSuccessfull activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        MembershipSuccessfull activity = this.activity;
        // Retrofit leaves the body null for a non-2xx reply, so that case falls to the alert that
        // shows the HTTP code.
        if (response.body() != null) {
            if (((BillStatusModel) response.body()).getStatus().equals("true") && ((BillStatusModel) response.body()).getData().getStatus().equals("1")) {
                activity.binding.txtpaystatus.setText("Successfull");
            } else {
                AppUtils.showAlert("Error Occured", ((BillStatusModel) response.body()).getMessage(), activity, null);
            }
            if (((BillStatusModel) response.body()).getData() == null) {
                return;
            }
            String billId = activity.billId;
            // The status is forwarded unchanged, so a check that did not succeed (a status of "0"
            // or any other value) is reported to the server as well, not only a success.
            String status = ((BillStatusModel) response.body()).getData().getStatus();
            ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
            org.json.JSONObject requestJson = new org.json.JSONObject();

            try {
                // keeps the checked JSONException catch valid
                if (false) {
                    throw (JSONException) null;
                }
                requestJson.put("referenceid", activity.referenceId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
            apiInterface.UpdateBillStatus(Home.authParams, billId, Home.loginId, status, Home.appToken).enqueue(new PayBillCallback(activity, 1));
        } else {
            AppUtils.showAlert("Error Occured", "Error " + response.code(), activity, null);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        AppUtils.showAlert("Error Occured", t.getMessage(), this.activity, null);
    }
}
