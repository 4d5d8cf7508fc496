/*
 * Shows the page named by the url Intent extra in a WebView with JavaScript enabled. onCreate
 * inflates the layout and throws with the resource name if webView1 is absent. Otherwise it passes
 * the root and the WebView to the object kept in binding, loads the URL, and sets a
 * DelegatingWebViewClient built from this activity and the integer 2.
 */
package com.customer.sdpay.Activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnetro.checkout.sdk.DelegatingWebViewClient;
import com.customer.sdpay.R;

public class WebActivity extends AppCompatActivity {
    public androidx.work.impl.model.c binding;
    public String url = "";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);

        View view = getLayoutInflater().inflate(R.layout.activity_web, null, false);
        WebView webView = (WebView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.webView1, view);
        // Without webView1, onCreate throws NullPointerException naming the resource, so the
        // activity never shows.
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(R.id.webView1);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new androidx.work.impl.model.c(12, (ConstraintLayout) view, webView);
        setContentView((ConstraintLayout) binding.b_2);
        // A missing url extra gives null, which is passed straight to loadUrl.
        url = getIntent().getStringExtra("url");
        ((WebView) binding.c_2).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.c_2).loadUrl(url);
        ((WebView) binding.c_2).setWebViewClient(new DelegatingWebViewClient(this, 2));

    }
}
