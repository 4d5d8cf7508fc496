/*
 * Dismisses an AddUpiBottomSheet by calling its dismissSheet as soon as the sheet's behaviour
 * reports the hidden state, for example after a swipe down. Slide progress is ignored.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final AddUpiBottomSheet host;

    public SheetStateCallback(AddUpiBottomSheet host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            host.dismissSheet();
        }
    }

    @Override
    public final void onSlide(View view, float x) {
    }
}
