package com.payu.socketverification.util;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Response;

/** Logging of gateway calls (written from its callers): the answer of a call, and a failed response with its request. */
public final class DelayUtils {
    public static void logResponse(Call call, String json) {
        Log.d("BRIDELIA API CALL...", "Request : " + call.request().url());
        Log.d("BRIDELIA API CALL...", "Response Object: " + json);
    }

    public static void logErrorResponse(Response response, String requestJson) {
        Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
        Log.e("BRIDELIA API Body", "Request: " + requestJson);
    }
}
