package com.payu.otpassist.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the OTP assist HTTP client: posts a request's form body (with its cookies) and hands
 * the reply to the listener on the main thread; a failed request comes back with status 0 and an
 * empty body. cancel() drops the requests still running.
 */
public class PayUNetworkHandler {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final List<Call> calls = new ArrayList<>();

    public void executeApi(PayUNetworkData data, PayUAsyncTaskResponse listener) {
        Request.Builder builder = new Request.Builder().url(data.url)
                .post(RequestBody.create(data.request == null ? "" : data.request, MediaType.get("application/x-www-form-urlencoded")));
        if (data.getCookiesList() != null && !data.getCookiesList().isEmpty()) {
            builder.header("Cookie", data.getCookiesList());
        }
        Call call = CLIENT.newCall(builder.build());
        synchronized (calls) {
            calls.add(call);
        }
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    main.post(() -> listener.onPayUAsyncTaskResponse(data.getType(), "", Headers.of(), 0));
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (!c.isCanceled()) {
                    main.post(() -> listener.onPayUAsyncTaskResponse(data.getType(), body, response.headers(), response.code()));
                }
            }
        });
    }

    public void cancel() {
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }
}
