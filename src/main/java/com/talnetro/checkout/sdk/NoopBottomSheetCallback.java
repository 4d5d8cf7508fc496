/*
 * Bottom sheet callback with empty state-change and slide handlers, so attaching it makes the
 * sheet's movements trigger no extra work.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class NoopBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
