/*
 * Shows a payment's bank or OTP page in a WebView, then waits on the session status. onCreate
 * reads host and token from the TransactionDetails preferences, connects closeRequested to
 * ResultDispatcher and loads the page. s() starts a status loop on the main-thread handler. The
 * loop either records a final status and sets closeRequested, or posts itself again after
 * delayMillis. onDestroy stops the loop by clearing polling and removing both runnables.
 */
package com.talnetro.checkout.sdk;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talnetro.checkout.sdk.ViewModels.StateViewModel;

import org.json.JSONObject;

import kotlinx.coroutines.Job;
import com.android.volley.Request;

/**
 * Web screen for a payment's redirect / OTP step. Extra "type" tells whether "url" holds a URL or
 * the HTML page itself. After the first page has loaded, the session status is polled every
 * delayMillis (PaymentStatusPoller); a final status or a close request (ResultDispatcher 0) ends
 * the screen with RESULT_OK.
 */
public final class OTPScreenWebView extends AppCompatActivity {
    public static int initTrigger = 0;

    /** SMS permissions asked before the OTP receiver is registered. */
    public final String d = Manifest.permission.RECEIVE_SMS;
    public final String e = Manifest.permission.READ_SMS;
    /** Receives the SMS retriever broadcast with the OTP. */
    public BroadcastReceiver f;
    public Job h_2;

    public StateViewModel stateViewModel;
    public RequestQueue requestQueue;
    public String baseUrl = "";
    public String token = "";
    /**
     * 3000 ms is the wait before the first status check and between each answer and the next
     * request.
     */
    public final long delayMillis = 3000L;
    /**
     * Bound to the main looper, so both posted runnables run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean delayedTaskPosted;
    /** Starts the status polling once the first page is shown. */
    public final Runnable delayedTask = this::s;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestQueue = ch.qos.logback.classic.jmx.AppRequestQueue.get(this);
        String host = getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE).getString("baseUrl", "");
        // Same layout as CheckoutSheet: host + "/v0/checkout/sessions/", with the token appended
        // for each request.
        baseUrl = host + "/v0/checkout/sessions/";
        token = getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE).getString("token", "");
        stateViewModel = new ViewModelProvider(this).get(StateViewModel.class);
        // Observed with this activity as lifecycle owner, so a value set while the activity is
        // stopped is delivered once it is active again.
        stateViewModel.closeRequested.observe(this, new ResultDispatcher(this, 0)::invoke);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The client is set before any load, so the first page's events already reach it.
        webView.setWebViewClient(new DelegatingWebViewClient(this, DelegatingWebViewClient.OTP_SCREEN));
        setContentView(webView);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String type = intent.getStringExtra("type");
        // Checked after setContentView, so a missing url finishes the activity with an empty
        // WebView. A null type falls through to loadUrl.
        if (url == null) {
            finish();
            return;
        }
        if (type != null && type.toLowerCase().contains("html")) {
            // A null base URL loads the markup as data under about:blank, in UTF-8.
            webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    /** Polls the session status every delayMillis until it is final, then ends the screen. */
    public void s() {
        // Once polling has begun, later calls are ignored, so repeated triggers such as several
        // page loads still give a single loop.
        if (polling) {
            return;
        }
        polling = true;
        // The first check is delayed, not immediate. If s() runs at 0 s, the first GET goes out at
        // about 3 s, and each later one 3 s after the previous answer arrives.
        handler.postDelayed(statusCheck, delayMillis);
    }

    private boolean polling;
    private final Runnable statusCheck = new Runnable() {
        @Override
        public void run() {
            // Each run sends one GET to host + "/v0/checkout/sessions/" + token + "/status".
            requestQueue.add(new JsonObjectRequest(Request.Method.GET, baseUrl + token + "/status", null, response -> {
                JSONObject status = response.optJSONObject("status");
                String value = status == null ? "" : status.optString("status");
                // Case-insensitive. Approved, Paid and Success are stored as "Success", Failed and
                // Rejected as "Failed". Any other value, "" included, keeps polling.
                if ("Approved".equalsIgnoreCase(value) || "Paid".equalsIgnoreCase(value)
                        || "Success".equalsIgnoreCase(value) || "Failed".equalsIgnoreCase(value)
                        || "Rejected".equalsIgnoreCase(value)) {
                    SharedPreferences.Editor editor = getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE).edit();
                    editor.putString("status", "Failed".equalsIgnoreCase(value) || "Rejected".equalsIgnoreCase(value) ? "Failed" : "Success");
                    editor.putString("transactionId", response.optString("transactionId"));
                    editor.apply();
                    // Setting closeRequested hands control to the ResultDispatcher observer
                    // registered in onCreate.
                    stateViewModel.closeRequested.setValue(Boolean.TRUE);
                } else if (polling) {
                    handler.postDelayed(statusCheck, delayMillis);
                }
            }, error -> {
                // Network and server errors retry on the same 3 s schedule, with no retry count.
                if (polling) {
                    handler.postDelayed(statusCheck, delayMillis);
                }
            }));
        }
    };

    @Override
    protected void onDestroy() {
        // Cleared before the callbacks are removed, so a request still in flight cannot post the
        // loop again.
        polling = false;
        handler.removeCallbacks(delayedTask);
        handler.removeCallbacks(statusCheck);
        if (h_2 != null) {
            h_2.cancel(null);
        }
        super.onDestroy();
    }
}
