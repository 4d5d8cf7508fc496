package com.customer.sdpay.Fragments.objects;

import com.customer.sdpay.Fragments.objects.data.ScannedText;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Date;
import java.util.Objects;

/**
 * Barcodes can carry any text, including not only URL links but also e-mail, phone
 * numbers and calendar event data, etc. This class represents the result of one QR code
 * scan.
 */

public final class BarcodeResult {

    /**
     * Copies the format and the raw text out of the scanned barcode.
     */
    public BarcodeResult(Barcode barcode) {
        format = barcode.getFormat();
        String barcodeValue = barcode.getRawValue();
        value = new ScannedText(barcodeValue);
        final Date acquired = new Date();
    }

    /**
     * Two results are equal when both the format and the scanned text match. The text comparison
     * is delegated to ScannedText.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || BarcodeResult.class != o.getClass()) {
            return false;
        }
        BarcodeResult that = (BarcodeResult) o;
        return format == that.format &&
                Objects.equals(value, that.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(null, format, value);
    }

    /**
     * the result of the scanning process represented by an object of class {@link ScannedText}
     */

    public final ScannedText value;
    /**
     * The type which is used while encoding the QR code as integer.
     */
    public final int format;

}
