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
        // State 5 is BottomSheetBehavior.STATE_HIDDEN. Once the sheet is hidden, handleDismiss
        // runs; other states are ignored.
        if (newState == 5) {
            this.sheet.handleDismiss();
        }
    }

    @Override
    public final void onSlide(View refView, float slideOffset) {
    }
}
