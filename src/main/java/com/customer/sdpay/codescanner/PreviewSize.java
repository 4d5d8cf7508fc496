package com.customer.sdpay.codescanner;

/**
 * Width and height, in pixels, of the preview frame that CodeScannerView lays out and frames.
 */
public final class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
