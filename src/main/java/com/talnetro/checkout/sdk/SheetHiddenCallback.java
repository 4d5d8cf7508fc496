/*
 * Bottom-sheet listener for the receipt sheet that dismisses the fragment as soon as the sheet
 * becomes hidden, ignoring slide progress.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetHiddenCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ReceiptSheetFragment sheet;

    public SheetHiddenCallback(ReceiptSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Every other state is ignored, so dragging or collapsing leaves the receipt sheet open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN)
            sheet.dismiss();

    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
