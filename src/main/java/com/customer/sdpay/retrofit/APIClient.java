package com.customer.sdpay.retrofit;

import retrofit2.Retrofit;

/** Retrofit instance used by the bus seat screen (trip details): the app's server. */
public class APIClient {
    public static Retrofit getInstance() {
        return RetrofitClient.getClient();
    }
}
