package com.customer.sdpay.codescanner;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * State of one prepared scanner: the preview size it was prepared for and the decoder that turns
 * pictures into code text.
 */
public final class ScannerSession {
    public final Decoder decoder;
    public final PreviewSize previewSize;

    public ScannerSession(Decoder decoder, PreviewSize previewSize) {
        this.decoder = decoder;
        this.previewSize = previewSize;
    }

    /**
     * Decodes pictures one at a time on its own thread. The callback may be swapped at any time;
     * the one set when a decode finishes receives the text.
     */
    public static final class Decoder {
        public volatile ScannerCallback callback;
        // One worker at a time, which ends after 30 s without work, so an idle session holds no thread.
        private final ExecutorService executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public Decoder(ScannerCallback callback) {
            this.callback = callback;
        }

        /**
         * Looks for a QR code in the bitmap. foundListener, when given, hears on the main thread
         * whether a code was found; the text itself goes to the callback on the decoder thread.
         */
        public void decode(Bitmap bitmap, Consumer<Boolean> foundListener) {
            executor.execute(() -> {
                String text = null;
                try {
                    text = QrBitmapReader.decode(bitmap);
                } catch (RuntimeException e) {
                    // An unreadable picture counts as "no code found".
                    text = null;
                }
                final boolean found = text != null;
                if (foundListener != null) {
                    mainHandler.post(() -> foundListener.accept(found));
                }
                ScannerCallback current = this.callback;
                if (found && current != null) {
                    current.onDecoded(text);
                }
            });
        }

        public void shutdown() {
            executor.shutdown();
        }
    }
}
