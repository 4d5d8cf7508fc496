package com.payu.otpassist.network;

import okhttp3.Headers;

/** Stand-in: receives, on the main thread, the reply of an OTP assist request by its type (statusCode 0: no reply). */
public interface PayUAsyncTaskResponse {
    void onPayUAsyncTaskResponse(String requestType, String response, Headers headers, int statusCode);
}
