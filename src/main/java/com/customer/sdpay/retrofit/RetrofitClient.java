package com.customer.sdpay.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the app's server (customer routes, hermes, create_order and the
 * WordPress wp-json routes all sit under the same base URL). The base URL is the system property
 * "sdpay.api.url", default http://127.0.0.1:8080/ (stubs/backend/server.py). Callbacks are delivered
 * on the main thread.
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "sdpay.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static Retrofit retrofit;

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized Retrofit getClient() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = build(baseUrl);
        }
        return retrofit;
    }

    /** Same server as {@link #getClient()}; used for the server calls of the older screens. */
    public static Retrofit getInstance() {
        return getClient();
    }

    /** WordPress post routes (wp-json/wp/v2/posts). */
    public static Retrofit getPostClient() {
        return getClient();
    }

    /** WordPress blog routes (wp-json/wp/v2/posts, categories). */
    public static Retrofit getBlogClient() {
        return getClient();
    }

    static Retrofit build(String baseUrl) {
        Gson gson = new GsonBuilder().setLenient().create();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(new MainThreadExecutor())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /** Posts each callback to the main looper, as Retrofit does on a device. */
    static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
