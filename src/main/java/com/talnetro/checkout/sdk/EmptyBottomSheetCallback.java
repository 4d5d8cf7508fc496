/*
 * Bottom sheet callback whose state-change and slide hooks both do nothing, for places where a
 * callback object is required but no reaction is wanted.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EmptyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public EmptyBottomSheetCallback() {
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
