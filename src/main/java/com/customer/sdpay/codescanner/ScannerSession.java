package com.customer.sdpay.codescanner;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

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
                    text = read(bitmap);
                } catch (RuntimeException | NotFoundException | ChecksumException | FormatException e) {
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

        /** The text of the QR code in the picture (ZXing's QR reader over its pixels). */
        private static String read(Bitmap bitmap) throws NotFoundException, ChecksumException, FormatException {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        }
    }
}
