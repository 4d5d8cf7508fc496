/*
 * Pairs a ConstraintLayout root with a WebView, and both are fixed once the binding is
 * constructed.
 */
package com.talnetro.checkout.sdk.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewLayoutBinding {
    public final ConstraintLayout rootView;

    public final WebView webView;

    public WebViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }
}
