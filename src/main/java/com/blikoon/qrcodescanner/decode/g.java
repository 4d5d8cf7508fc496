package com.blikoon.qrcodescanner.decode;

/** Stand-in for the QR scanner's camera-refresh listener (blikoon is not served): k is called to refresh the camera. */
public interface g {

    void k();
}
