package com.talnetro.checkout.sdk;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ExpandOnDragCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final AddressSheetFragment sheet;

    public ExpandOnDragCallback(AddressSheetFragment addressSheetFragment) {
        this.sheet = addressSheetFragment;
    }

    @Override
    public final void onStateChanged(View refView, int newState) {
        // State 2 is STATE_SETTLING and 3 is STATE_EXPANDED. Any settle is redirected to fully
        // expanded. The behavior may still be unset, hence the null check.
        if (newState == 2) {
            BottomSheetBehavior bottomSheetBehavior = this.sheet.bottomSheetBehavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(3);
            }
        }
    }

    @Override
    public final void onSlide(View refView, float slideOffset) {
    }
}
