package com.customer.sdpay.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Drives a CodeScannerView: prepares a scanner session on first start, applies preview size,
 * focus and flash settings to the view, and runs decodes. No camera library is available to the
 * app, so codes are read from pictures handed to {@link #decodeImage}; the decode callback is the
 * same one a live preview would feed.
 */
public final class CodeScannerController {
    public final Object lock = new Object();
    public final CodeScannerView scannerView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile ScannerCallback decodeCallback;
    public volatile ScannerSession session;
    public volatile boolean initialized;
    public volatile boolean autoFocusEnabled = true;
    public volatile boolean flashEnabled;

    public CodeScannerController(Context context, CodeScannerView scannerView) {
        this.scannerView = scannerView;
    }

    /**
     * Prepares the session the first time; the preview then starts once the settings have been
     * applied on the main thread. Later calls just start the preview again.
     */
    public void start() {
        synchronized (lock) {
            if (!initialized) {
                initialize();
                return;
            }
        }
        startPreview();
    }

    private void initialize() {
        PreviewSize previewSize = new PreviewSize(scannerView.getWidth(), scannerView.getHeight());
        session = new ScannerSession(new ScannerSession.Decoder(decodeCallback), previewSize);
        initialized = true;
        // Applies size, focus and flash to the view and starts the preview (kind 19).
        mainHandler.post(new com.customer.sdpay.Utils.UiRunnableDispatcher(this, previewSize));
    }

    public void startPreview() {
        synchronized (lock) {
            if (!initialized) {
                initialize();
                return;
            }
        }
        scannerView.setPreviewActive(true);
    }

    public void stopPreview() {
        scannerView.setPreviewActive(false);
    }

    /**
     * Reads a QR code from a picture (for example one picked from the gallery). foundListener
     * hears on the main thread whether a code was found; the text goes to the decode callback.
     */
    public void decodeImage(Bitmap bitmap, Consumer<Boolean> foundListener) {
        ScannerSession current;
        synchronized (lock) {
            if (!initialized) {
                initialize();
            }
            current = session;
        }
        current.decoder.callback = decodeCallback;
        current.decoder.decode(bitmap, foundListener);
    }
}
