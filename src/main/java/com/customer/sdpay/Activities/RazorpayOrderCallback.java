/*
 * Handles the Razorpay order-creation response for PhonePayActivity. It dismisses the progress
 * dialog, stores the returned order on the activity as razorpayOrder, and opens Razorpay checkout
 * for that order id and amount. The prefill email and contact come from the static Home fields. A
 * null body, a false status, missing data, or an exception while building or opening checkout each
 * show a retry-later alert. A network failure shows the error message, with a RetryClickListener
 * built from this callback and kind 9.
 */
package com.customer.sdpay.Activities;

import android.util.Log;

import com.customer.sdpay.Model.RazpayOrderIdCreate;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final  class RazorpayOrderCallback implements Callback {
    public final PhonePayActivity activity;

    public RazorpayOrderCallback(PhonePayActivity instance) {
        this.activity = instance;
    }

    @Override
    public final  void onResponse(Call call, Response response) {
        PhonePayActivity payActivity = this.activity;
        payActivity.progressDialog.dismiss();
        if (response.body() == null) {
            AppUtils.showAlert("Error", "Please Try Again Later", this.activity, null);
        } else {
            // The order is kept on the activity, so other code there can read it after this
            // callback returns. It is replaced even when its status turns out false.
            payActivity.razorpayOrder = (RazpayOrderIdCreate)response.body();
            // Checkout opens only when the status is true and the data object is present. Both
            // failures end in the same alert.
            if (payActivity.razorpayOrder.getStatus() && payActivity.razorpayOrder.getData() != null) {
                String orderId = payActivity.razorpayOrder.getData().getId();
                int amount = payActivity.razorpayOrder.getData().getAmount();

                try {
                    org.json.JSONObject options = new org.json.JSONObject();
                    options.put("name", "Acme Wallet");
                    options.put("description", "Recharge");
                    options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                    options.put("order_id", orderId);
                    // Keys such as "theme.color" and "prefill.email" are stored as single flat
                    // keys that contain a dot, not as nested objects.
                    options.put("theme.color", "#000000");
                    options.put("currency", "INR");
                    options.put("amount", amount);
                    options.put("prefill.email", Home.email);
                    options.put("prefill.contact", Home.mobile);
                    // The retry block allows up to 4 payment retries inside the checkout.
                    org.json.JSONObject retryObj = new org.json.JSONObject();
                    retryObj.put("enabled", true);
                    retryObj.put("max_count", 4);
                    options.put("retry", retryObj);
                    // Checkout is opened on hostActivity, not on this callback's activity field.
                    payActivity.razorpayCheckout.open(payActivity.hostActivity,options);
                } catch (Exception e) {
                    // Catches both JSONException from put and any exception thrown by open.
                    Log.e("a", "Error in starting Razorpay Checkout", e);
                    AppUtils.showAlert("Error", "Please Try Again Later", this.activity, null);
                }

            } else {
                AppUtils.showAlert("Error", "Please Try Again Later", this.activity, null);
            }

        }

    }



    @Override
    public final  void onFailure(Call call, Throwable t) {
        PhonePayActivity payActivity = this.activity;
        payActivity.progressDialog.dismiss();
        AppUtils.showAlert("Error Occured", t.getMessage(), payActivity, new com.blikoon.qrcodescanner.RetryClickListener(this, 9));
    }
}
