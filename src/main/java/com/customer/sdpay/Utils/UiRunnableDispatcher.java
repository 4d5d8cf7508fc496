package com.customer.sdpay.Utils;

import com.customer.sdpay.Fragments.CategoryListener;
import com.customer.sdpay.Fragments.TransferFragment;
import com.customer.sdpay.codescanner.CodeScannerController;
import com.customer.sdpay.codescanner.PreviewSize;

/**
 * Runnable posted to the main thread by app and SDK screens, split out of the R8-merged
 * android.support.v4.media.h. kind 18 loads a scanned number into TransferFragment, 19 applies
 * the preview size to the code scanner (kind 25, the GPay intent screen, is GpayCancelRunnable).
 */
public final class UiRunnableDispatcher implements Runnable {
    public int kind;
    public final Object receiver;
    public final Object payload;

    public UiRunnableDispatcher(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 19, which applies the preview size to the controller.
     */
    public UiRunnableDispatcher(CodeScannerController controller, PreviewSize previewSize) {
        this(19, controller, previewSize);
    }

    /**
     * Each case casts receiver and payload to its own types; a mismatch throws ClassCastException.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                CategoryListener listener = (CategoryListener) this.receiver;
                TransferFragment fragment = (TransferFragment) listener.owner;
                // The payload is the decoded text of the scanned code.
                String scanResult = (String) this.payload;
                // The scanned text is stored and the preview stopped before details are loaded.
                fragment.mobileNo = scanResult;
                fragment.codeScannerController.stopPreview();
                ((TransferFragment) listener.owner).loadBusDetails(scanResult);
                break;
            case 19:
                // Does nothing until the controller is initialized; size, focus and flash are
                // applied before the preview starts.
                if (((CodeScannerController) this.receiver).initialized) {
                    ((CodeScannerController) this.receiver).scannerView.setPreviewSize((PreviewSize) this.payload);
                    ((CodeScannerController) this.receiver).scannerView.setAutoFocusEnabled(((CodeScannerController) this.receiver).autoFocusEnabled);
                    ((CodeScannerController) this.receiver).scannerView.setFlashEnabled(((CodeScannerController) this.receiver).flashEnabled);
                    ((CodeScannerController) this.receiver).startPreview();
                }
                break;
        }
    }
}
