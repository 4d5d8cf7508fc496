/*
 * Updates a BottomSheetGridFragment from observed values, and mode decides how each value is read.
 * Mode 1 expects an Integer; mode 0 and every other mode expect a Boolean. Mode 0 calls showItems
 * on true and refreshItems on false. Mode 1 calls refreshItems on null, and otherwise calls
 * showItems and stores the index as secondaryIndex. The remaining modes either clear the adapter
 * selection or reset the highlighted primary item.
 */
package com.talnetro.checkout.sdk;

import androidx.lifecycle.Observer;

public final class StateObserver2 implements Observer {

    public final BottomSheetGridFragment fragment;

    public final int mode;

    public StateObserver2(BottomSheetGridFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                // The Boolean is unboxed in the test below, so this mode needs a non-null value;
                // only mode 1 handles null.
                Boolean isLoading = (Boolean) value;
                BottomSheetGridFragment fragment = this.fragment;
                if (isLoading) {
                    fragment.showItems();
                } else {
                    fragment.refreshItems();
                }
                break;
            case 1:
                Integer index = (Integer) value;
                fragment = this.fragment;
                if (index == null) {
                    fragment.refreshItems();
                } else {
                    fragment.showItems();
                    fragment.secondaryIndex = (index);
                }
                break;
            default:
                Boolean isLoading2 = (Boolean) value;
                fragment = this.fragment;
                if (isLoading2) {
                    fragment.adapter.clearSelection();
                } else {
                    // A primaryIndex of -1 means no primary item is chosen, so there is no view to
                    // repaint; with primaryIndex 2, the view at 2 gets the unselected background
                    // back.
                    if (fragment.primaryIndex != -1)
                        fragment.getItemView(
                                fragment.primaryIndex).setBackgroundResource(DrawableIds
                                .popular_item_unselected_bg);
                    fragment.itemHighlighted = false;
                }
                break;
        }
    }
}
