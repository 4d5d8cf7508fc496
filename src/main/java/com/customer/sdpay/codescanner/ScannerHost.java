package com.customer.sdpay.codescanner;

/**
 * A screen that hosts a code scanner and the mode switch next to it; handlers that act for such a
 * screen are built around it.
 */
public interface ScannerHost {
}
