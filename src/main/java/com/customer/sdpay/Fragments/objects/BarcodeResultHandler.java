/*
 * Wraps one scanned barcode and routes its raw text, once, into the fragment that asked for the
 * scan. deliverResult reads the callback's targetType to pick SdToSdFragment or TransferFragment,
 * writes the text into that fragment's fields and starts its lookup. The delivered flag turns
 * later calls into no-ops, whether the first call passed true or false. Equality and hashing rest
 * only on the wrapped BarcodeResult, so the flag plays no part in them.
 */
package com.customer.sdpay.Fragments.objects;

import android.util.Log;

import com.customer.sdpay.Fragments.PaymentCallbackHandler;
import com.customer.sdpay.Fragments.SdToSdFragment;
import com.customer.sdpay.Fragments.TransferFragment;

import java.util.Objects;

public  final class BarcodeResultHandler {

    public BarcodeResultHandler(com.google.mlkit.vision.barcode.common.Barcode barcode) {

        result = new BarcodeResult(barcode);
    }

    /**
     * A false result uses up the handler without touching any fragment.
     */
    public final void deliverResult(boolean result, PaymentCallbackHandler callback) {
        if (!delivered){
            if (result) {
               BarcodeResult barcodeResult = this.result;


                Log.d("QR CODE IS :-",barcodeResult.value.text);
                String resultText = barcodeResult.value.text;


                // hand the scanned text to the fragment that requested the scan
                switch (callback.targetType) {
                    case 1:
                        {
                            SdToSdFragment fragment = (SdToSdFragment) callback.target;
                            // The scanned text fills the number field the send form checks, as if
                            // typed; it is stored before the lookup runs, so loadCustomerByMobile can
                            // already read referenceId.
                            fragment.bankAccountInput.setText(resultText);
                            fragment.referenceId = resultText;
                            fragment.loadCustomerByMobile(resultText);
                            break;
                        }
                    // Any targetType other than 1 is treated as a TransferFragment; the cast
                    // throws ClassCastException if the target is something else.
                    default:
                        {
                            TransferFragment fragment = (TransferFragment) callback.target;
                            fragment.mobileNo = resultText;
                            fragment.loadBusDetails(resultText);
                            break;
                        }
                }
            }


            // Set only after the switch finishes, so a failed cast or a throwing lookup leaves
            // delivered false and a later call tries again.
            delivered = true;
        }

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BarcodeResultHandler.class != o.getClass()) return false;
        BarcodeResultHandler that = (BarcodeResultHandler) o;
        return result.equals(that.result);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(result);
    }

    public final BarcodeResult result;
    public boolean delivered;
}
