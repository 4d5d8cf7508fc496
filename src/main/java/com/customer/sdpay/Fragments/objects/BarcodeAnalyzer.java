package com.customer.sdpay.Fragments.objects;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.customer.sdpay.Fragments.StateViewModel;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.Set;

/**
 * Reads the QR code in each camera frame (ZXing's QR reader over the frame's luminance) and puts it in
 * the view model's selectedSet, whose observer hands it to the scanning screen. The set keeps the
 * last code read: the same code in the following frames is not posted again, another one replaces it.
 */
public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final StateViewModel viewModel;

    public BarcodeAnalyzer(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called on the analysis executor for every CameraX frame (YUV_420_888, whose first plane is the
     * luminance); the frame is closed once read, and a frame without a readable code is skipped.
     */
    @Override
    public void analyze(ImageProxy frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        ImageProxy.PlaneProxy luminance = frame.getPlanes()[0];
        int rowStride = luminance.getRowStride();
        ByteBuffer buffer = luminance.getBuffer();
        byte[] pixels = new byte[buffer.remaining()];
        buffer.get(pixels);
        frame.close();
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(pixels, rowStride, height, 0, 0, width, height, false)))).getText();
        } catch (ReaderException e) {
            return;
        }
        BarcodeResultHandler handler = new BarcodeResultHandler(new Barcode(new QrSource(text)));
        Set<BarcodeResultHandler> set = (Set<BarcodeResultHandler>) viewModel.selectedSet.getValue();
        synchronized (set) {
            if (set.contains(handler)) {
                return;
            }
            set.clear();
            set.add(handler);
        }
        viewModel.selectedSet.postValue(set);
    }

    /** What ML Kit's Barcode reads of a QR code found by ZXing: its format and text. */
    private static final class QrSource implements BarcodeSource {
        private final String text;

        QrSource(String text) {
            this.text = text;
        }

        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        @Override public int getValueType() { return Barcode.TYPE_TEXT; }
        @Override public String getRawValue() { return text; }
        @Override public String getDisplayValue() { return text; }
        @Override public byte[] getRawBytes() { return null; }
        @Override public Rect getBoundingBox() { return null; }
        @Override public Point[] getCornerPoints() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
