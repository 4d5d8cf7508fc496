/*
 * Bottom sheet callback that ignores both slide offsets and state changes, so registering it has
 * no effect on the sheet.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EmptyBottomSheetCallback3 extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onSlide(View refView, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View refView, int newState) {
    }
}
