/*
 * Keeps the address sheet open by turning every settle into full expansion. It reads the behavior
 * from the fragment at each event instead of holding its own reference, and it ignores slides.
 */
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
        // Any settle is redirected to fully
        // expanded. The behavior may still be unset, hence the null check.
        if (newState == BottomSheetBehavior.STATE_SETTLING) {
            BottomSheetBehavior bottomSheetBehavior = this.sheet.bottomSheetBehavior;
            if (bottomSheetBehavior != null) {
                // Redirects the settle that is under way toward the expanded state, whatever state
                // the drag was heading for.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public final void onSlide(View refView, float slideOffset) {
    }
}
