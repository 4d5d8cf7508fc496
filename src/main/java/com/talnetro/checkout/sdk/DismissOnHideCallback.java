/*
 * Bottom-sheet callback that dismisses the payment sheet fragment as soon as its sheet reaches the
 * hidden state.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DismissOnHideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PaymentSheetFragment fragment;

    public DismissOnHideCallback(PaymentSheetFragment paymentSheetFragment) {
        this.fragment = paymentSheetFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int i) {
        // Only STATE_HIDDEN acts; dragging, settling, collapsed and expanded states leave the
        // fragment open.
        if (i == BottomSheetBehavior.STATE_HIDDEN) {
            this.fragment.dismiss();
        }
    }
}
