/*
 * Receives the scanned text plus a receiverScan flag from one scan.
 */
package com.customer.sdpay.Interface;

public interface ScanCallback {
    void onScanned(String result, boolean receiverScan);
}
