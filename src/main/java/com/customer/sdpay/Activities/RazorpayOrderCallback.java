package com.customer.sdpay.Activities;

import android.util.Log;

import com.customer.sdpay.Model.RazpayOrderIdCreate;
import com.customer.sdpay.Utils.AppSignatureHelper;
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
            payActivity.razorpayOrder = (RazpayOrderIdCreate)response.body();
            if (payActivity.razorpayOrder.getStatus() && payActivity.razorpayOrder.getData() != null) {
                String orderId = payActivity.razorpayOrder.getData().getId();
                int amount = payActivity.razorpayOrder.getData().getAmount();

                try {
                    org.json.c options = new org.json.c();
                    options.w("Acme Wallet", "name");
                    options.w("Recharge", "description");
                    options.w("https://s3.amazonaws.com/rzp-mobile/images/rzp.png", "image");
                    options.w(orderId, "order_id");
                    options.w("#000000", "theme.color");
                    options.w("INR", "currency");
                    options.u(amount, "amount");
                    options.w(Home.email,"prefill.email");
                    options.w(Home.mobile, "prefill.contact");
                    org.json.c retryObj = new org.json.c();
                    retryObj.y("enabled", true);
                    retryObj.u(4, "max_count");
                    options.w(retryObj,"retry");
                    payActivity.razorpayCheckout.b(payActivity.hostActivity,options);
                } catch (Exception e) {
                    int helperState = AppSignatureHelper.state;
                    Log.e("a", "Error in starting Razorpay Checkout", e);
                }

            }

        }

    }



    @Override
    public final  void onFailure(Call call, Throwable t) {
        PhonePayActivity payActivity = this.activity;
        payActivity.progressDialog.dismiss();
        AppUtils.showAlert("Error Occured", t.getMessage(), payActivity, new com.blikoon.qrcodescanner.b(this, 9));
    }
}
