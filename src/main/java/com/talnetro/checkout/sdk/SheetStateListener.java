/*
 * Passes bottom sheet state changes on to the owning grid fragment, notifying it only when the
 * sheet becomes hidden. Slide progress is ignored.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetGridFragment fragment;

    public SheetStateListener(BottomSheetGridFragment bottomSheetGridFragment) {
        this.fragment = bottomSheetGridFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View bottomSheet, float f) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View bottomSheet, int i) {
        // 5 is the hidden state
        if (i == BottomSheetBehavior.STATE_HIDDEN) {
            int i2 = BottomSheetGridFragment.initTrigger;
            // The hidden state is reported whether the user dragged the sheet away or code hid it,
            // so the fragment's hide handling runs in either case.
            this.fragment.onBottomSheetHidden();
        }
    }
}
