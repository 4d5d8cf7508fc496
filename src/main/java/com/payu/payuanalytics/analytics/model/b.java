package com.payu.payuanalytics.analytics.model;

import com.customer.sdpay.retrofit.RetrofitClient;

import retrofit2.Retrofit;

/** R8-merged static helpers (written from their callers): u() is the BrideLia gateway's Retrofit client, whose server is the app's backend stand-in. */
public final class b {
    public static Retrofit u() {
        return RetrofitClient.getClient();
    }
}
