package com.customer.sdpay.retrofit;

import retrofit2.Retrofit;

/** Retrofit instance used by the dashboard (offers, PV balance, card details): the app's server. */
public class CabClient {
    public static Retrofit getUrl() {
        return RetrofitClient.getClient();
    }
}
