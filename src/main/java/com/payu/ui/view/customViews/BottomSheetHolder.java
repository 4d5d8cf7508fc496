/*
 * Bundles a bottom sheet with the fragment manager and tag it should be shown under, as returned
 * by BnplBottomSheetController.createBottomSheet. getDialog and getTag expose the sheet and tag,
 * and the manager is read from its public field.
 */
package com.payu.ui.view.customViews;

import androidx.fragment.app.FragmentManager;

import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

public final class BottomSheetHolder {
    public final FragmentManager fragmentManager;
    public final String fragmentTag;
    public final RoundedCornerBottomSheet sheet;

    public BottomSheetHolder(FragmentManager fragmentManager, String fragmentTag, RoundedCornerBottomSheet sheet) {
        this.fragmentManager = fragmentManager;
        this.fragmentTag = fragmentTag;
        this.sheet = sheet;
    }

    /** The sheet to show. */
    public RoundedCornerBottomSheet getDialog() {
        return sheet;
    }

    /** The tag to show it under. */
    public String getTag() {
        return fragmentTag;
    }
}
