/*
 * Opens the address passed in the launching intent: a "upi:" link is handed to any app that can
 * view it, and anything else loads in a JavaScript-enabled WebView that also gets a chrome client
 * and a script bridge. Both the back key and the home menu item restart MainActivity in a cleared
 * task instead of moving back through the page.
 */
package com.customer.sdpay.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import com.customer.sdpay.R;

public class CustomWebActivity extends Activity {
    public String url = "";
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_web);
        boolean isWallet = getIntent().getBooleanExtra("isWallet", false);
        url = getIntent().getStringExtra("url");

        String client_txnid = getIntent().getStringExtra("client_txn_id");

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The prefix check is case-sensitive, so only a lower-case "upi:" address goes to an
        // external app; when no app can take it, a toast is shown and the WebView stays empty.
        if (url.startsWith("upi:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No UPI app found", Toast.LENGTH_SHORT).show();
            }
        } else {
            webView.loadUrl(url);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportMultipleWindows(true);

        // Set a custom WebChromeClient
        webView.setWebChromeClient(new CustomWebChromeClient(this));


        // Page scripts reach the WebJsInterface object through the global name "Interface".
        webView.addJavascriptInterface(new WebJsInterface(CustomWebActivity.this), "Interface");
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // NEW_TASK combined with CLEAR_TASK discards this activity and everything else in the
            // task, so the page cannot be returned to.
            startActivity(new Intent(this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onBackPressed() {
        // Back never goes to a previous page in the WebView; it always leaves for a fresh
        // MainActivity with the old task cleared.
        startActivity(new Intent(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

}
