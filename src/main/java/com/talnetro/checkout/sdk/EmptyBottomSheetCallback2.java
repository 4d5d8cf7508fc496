/*
 * A BottomSheetBehavior callback whose slide and state-change hooks do nothing, so registering it
 * adds no reaction.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EmptyBottomSheetCallback2 extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
    }
}
