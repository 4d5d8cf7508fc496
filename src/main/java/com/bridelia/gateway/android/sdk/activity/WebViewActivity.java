package com.bridelia.gateway.android.sdk.activity;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Bank page of the BrideLia gateway SDK: loads "web_view_url"; r is the pay mode id of the page.
 * x() ends the page once the gateway has answered; the outcome is the gateway's (unpaid here).
 */
public class WebViewActivity extends BrideLiaActivity {
    public Integer r;
    public WebView webView;
    /** u: the page has been loaded; q: the page's URL. */
    public boolean u;
    public String q;
    public com.bridelia.gateway.android.sdk.viewmodels.UpiPaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.bridelia.gateway.android.sdk.viewmodels.UpiPaymentViewModel.class);
        int paymode = getIntent().getIntExtra("paymode_id", -1);
        r = paymode < 0 ? null : paymode;
        webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("web_view_url");
        q = url;
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** Loads url into the page; reason tells why (for the log). */
    public final void J(String url, String reason) {
        android.util.Log.d("BrideLia", reason + ": " + url);
        webView.loadUrl(url);
    }

    public final void x() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
