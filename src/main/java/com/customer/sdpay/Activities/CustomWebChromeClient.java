/*
 * Lets a WebView in CustomWebActivity open pages that ask for a new window. In mode 0 it creates a
 * child WebView and adds it inside the requesting view. It then hands the child back through the
 * WebViewTransport carried by the message, sends the message, and attaches a delegating client to
 * the child. Other modes use the default WebChromeClient handling.
 */
package com.customer.sdpay.Activities;

import android.app.Activity;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A custom WebChromeClient capable of handling multiple windows.
 */
public final class CustomWebChromeClient extends WebChromeClient {


    public static final int DEFAULT_TYPE = 0;

    /**
     * The mode is chosen at construction. The one-argument constructor passes DEFAULT_TYPE, which
     * is mode 0.
     */
    public int mode;

    public final Activity activity;

    public CustomWebChromeClient(CustomWebActivity activity) {
        this(activity, DEFAULT_TYPE);
    }

    public CustomWebChromeClient(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * here we establish the newly opened window
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        switch (this.mode) {
            case 0:
                WebView webView = new WebView((CustomWebActivity) activity);
                view.addView(webView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(webView);
                // The message must be sent after setWebView has been called, because WebView loads
                // the new window into whatever view the transport holds at that point.
                resultMsg.sendToTarget();
                webView.setWebViewClient(new com.talnetro.checkout.sdk.DelegatingWebViewClient(this, 1));
                // Returning true tells WebView that the new window has been created.
                return true;
            default:
                // Modes other than 0 served the gateway SDK's WebViewActivity; that branch is
                // com.bridelia.gateway.android.sdk.utils.GatewayWebChromeClient.
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

}
