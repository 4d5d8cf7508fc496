/*
 * Handles the reply that starts a web payment. When the HTTP call succeeded with code 200, the
 * success flag is true and the code is "PAYMENT_INITIATED", the redirect URL is opened in
 * WebActivity for a result. That URL sits under data, instrument response and redirect info. Any
 * other reply, an empty URL or a thrown exception leaves the screen unchanged, and failures are
 * only printed.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.text.TextUtils;

import com.customer.sdpay.Model.WebPageResponce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WebRedirectCallback implements Callback {
    public final PhonePayActivity activity;

    public WebRedirectCallback(PhonePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if(response.isSuccessful()) {
                WebPageResponce webPageResponce = (WebPageResponce) response.body();
                if(response.code() == 200 && webPageResponce.getSuccess() && webPageResponce.getCode().equalsIgnoreCase("PAYMENT_INITIATED")) {
                    if (!TextUtils.isEmpty(webPageResponce.getData().getInstrumentResponse().getRedirectInfo().getUrl())) {
                        Intent intent = new Intent(activity, WebActivity.class).putExtra("url", webPageResponce.getData().getInstrumentResponse().getRedirectInfo().getUrl());
                        // The web page's outcome comes back to the payment activity's
                        // onActivityResult under request code 777.
                        activity.startActivityForResult(intent, 777);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        try {
            System.out.print("Error" + t.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
