package com.customer.sdpay.Fragments.objects;

import com.customer.sdpay.Fragments.objects.data.ScannedText;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvj;
import com.google.mlkit.vision.barcode.internal.k;

import java.util.Date;
import java.util.Objects;

/**
 * Barcodes can carry any text, including not only URL links but also e-mail, phone
 * numbers and calendar event data, etc. This class represents the result of one QR code
 * scan.
 */

public final class BarcodeResult {

    /**
     * Copies the format and the raw text out of the scanned barcode. How the text is read depends
     * on the source type.
     */
    public BarcodeResult(com.google.mlkit.vision.barcode.common.a barcode) {
        barcode.b();
        format = barcode.a();
        barcode.b();
        k internalBarcode = (k)barcode.a;
        int sourceType = internalBarcode.a;
        AbstractSafeParcelable source = internalBarcode.b;
        String barcodeValue;
        // Source type 0 reads the text through zzl(). Any other value casts the source to zzu and
        // reads zzc, so the source must have that class.
        switch (sourceType) {
            default:
                barcodeValue = ((zzu) source).zzc;
                break;
            case 0:
                barcodeValue = ((zzvj) source).zzl();
                break;
        }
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
