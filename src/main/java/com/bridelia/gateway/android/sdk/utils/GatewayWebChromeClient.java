package com.bridelia.gateway.android.sdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bridelia.gateway.android.sdk.activity.BrideLiaActivity;
import com.bridelia.gateway.android.sdk.activity.WebViewActivity;

/**
 * The BrideLia gateway SDK's WebChromeClient for WebViewActivity (modes other than 0; mode 0
 * is com.customer.sdpay.Activities.CustomWebChromeClient). It opens the newly created window
 * through the SDK's OpenWindowRunnable, right away for the statuses 4, 5, 10 and 13 and after
 * 500 ms otherwise. It uses the SDK's screens, so it builds only when those are present.
 */
public final class GatewayWebChromeClient extends WebChromeClient {

    public int mode;

    public final Activity activity;

    public GatewayWebChromeClient(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * here we establish the newly opened window
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebViewActivity webViewActivity = (WebViewActivity) activity;
        if (webViewActivity.r != null && webViewActivity.r == 4 || webViewActivity.r != null && webViewActivity.r == 5 || webViewActivity.r != null && webViewActivity.r == 10 || webViewActivity.r != null && webViewActivity.r == 13) {
            BrideLiaActivity.F(webViewActivity);
            new Handler(Looper.getMainLooper()).postDelayed(new com.bridelia.gateway.android.sdk.activity.OpenWindowRunnable(webViewActivity, view, resultMsg, 0), 0L);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new com.bridelia.gateway.android.sdk.activity.OpenWindowRunnable(webViewActivity, view, resultMsg, 1), 500L);
        }

        return true;
    }

}
