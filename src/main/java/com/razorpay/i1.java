package com.razorpay;

/** Stand-in for the Razorpay checkout's page host (not in the served SDK version): page started (s), finished (r) and failed (f) in its WebView number. */
public interface i1 {
    void s(int webView);

    void r(int webView, String url);

    void f(int webView, String description);
}
