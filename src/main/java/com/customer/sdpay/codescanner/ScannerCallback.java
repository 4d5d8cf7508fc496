package com.customer.sdpay.codescanner;

/**
 * Receives the text of a decoded code. It is called on the decoder's background thread, so a
 * screen that touches its views must move to the main thread itself.
 */
public interface ScannerCallback {
    void onDecoded(String text);
}
