/*
 * Connects the bottom sheet's behavior to the card form fragment, which it holds for as long as
 * the callback exists; slide offsets are ignored.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DismissOnHideCallback2 extends BottomSheetBehavior.BottomSheetCallback {
    public final CardFormFragment sheet;

    public DismissOnHideCallback2(CardFormFragment cardFormFragment) {
        this.sheet = cardFormFragment;
    }

    @Override
    public final void onStateChanged(View refView, int newState) {
        // Once the sheet is hidden, handleDismiss
        // runs; other states are ignored.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // Fires on each entry into the hidden state, so handleDismiss runs again if the same
            // sheet is hidden a second time.
            this.sheet.handleDismiss();
        }
    }

    @Override
    public final void onSlide(View refView, float slideOffset) {
    }
}
