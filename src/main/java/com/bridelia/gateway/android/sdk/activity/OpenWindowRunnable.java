package com.bridelia.gateway.android.sdk.activity;

import android.os.Message;
import android.webkit.WebView;

/** Opens the window a page of WebViewActivity asked for (kind 0 at once, 1 delayed by the caller). */
public final class OpenWindowRunnable implements Runnable {
    public final WebViewActivity activity;
    public final WebView view;
    public final Message resultMsg;
    public final int kind;

    public OpenWindowRunnable(WebViewActivity activity, WebView view, Message resultMsg, int kind) {
        this.activity = activity;
        this.view = view;
        this.resultMsg = resultMsg;
        this.kind = kind;
    }

    @Override
    public void run() {
        WebView child = new WebView(activity);
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(child);
        resultMsg.sendToTarget();
    }
}
