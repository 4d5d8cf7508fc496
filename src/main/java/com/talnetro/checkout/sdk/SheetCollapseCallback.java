/*
 * Bottom-sheet listener for the list fragment that calls its dismissSheet once the sheet reaches
 * the hidden state, ignoring slide progress.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetCollapseCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetListFragment fragment;

    public SheetCollapseCallback(BottomSheetListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Expanded, collapsed, dragging and settling states pass through untouched, so only a full
        // hide closes the fragment.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismissSheet();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
