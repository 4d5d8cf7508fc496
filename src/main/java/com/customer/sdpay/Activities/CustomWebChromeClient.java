package com.customer.sdpay.Activities;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bridelia.gateway.android.sdk.activity.BrideLiaActivity;
import com.bridelia.gateway.android.sdk.activity.WebViewActivity;

/**
 * A custom WebChromeClient capable of handling multiple windows.
 */
public final class CustomWebChromeClient extends WebChromeClient {


    public static final int DEFAULT_TYPE = 0;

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
                resultMsg.sendToTarget();
                webView.setWebViewClient(new com.talnetro.checkout.sdk.DelegatingWebViewClient(this, 1));
                return true;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) activity;
                if (webViewActivity.r != null && webViewActivity.r == 4 || webViewActivity.r != null && webViewActivity.r == 5 || webViewActivity.r != null && webViewActivity.r == 10 || webViewActivity.r != null && webViewActivity.r == 13) {
                    BrideLiaActivity.F(webViewActivity);
                    new Handler(Looper.getMainLooper()).postDelayed(new com.bridelia.gateway.android.sdk.activity.w(webViewActivity, view, resultMsg, 0), 0L);
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new com.bridelia.gateway.android.sdk.activity.w(webViewActivity, view, resultMsg, 1), 500L);
                }

                return true;
        }
    }

}
