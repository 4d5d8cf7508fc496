package com.customer.sdpay.codescanner;

/**
 * Told which input mode a scanning screen switched to (for example 0 mobile number, 1 QR scan).
 */
public interface ModeSelectionListener {
    void applyMode(int mode);
}
