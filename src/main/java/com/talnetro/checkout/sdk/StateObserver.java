/*
 * LiveData observer for the net banking list fragment, whose kind picks the reaction. Kind 0 turns
 * a Boolean into enabling or disabling the proceed button, and kind 1 reacts to a Boolean for the
 * popular-bank choice. Other kinds take a nullable Integer bank index.
 */
package com.talnetro.checkout.sdk;

import androidx.lifecycle.Observer;


public final class StateObserver implements Observer {
    public final int kind;
    public final BottomSheetListFragment owner;

    public StateObserver(BottomSheetListFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        BottomSheetListFragment bottomSheetListFragment;
        switch (this.kind) {
            case 0:
                bottomSheetListFragment = this.owner;
                // The cast result is unboxed, so this kind expects a non-null Boolean.
                if (((Boolean) value).booleanValue()) {
                    bottomSheetListFragment.enableProceedButton();
                    return;
                } else {
                    bottomSheetListFragment.disableProceedButton();
                    return;
                }
            case 1:
                bottomSheetListFragment = this.owner;
                // True means a popular bank was chosen, so the list adapter's selection is
                // cleared. False removes the highlight from the popular item at
                // selectedPopularIndex, a step skipped when the index is -1, and clears
                // popularItemSelected.
                if (((Boolean) value).booleanValue()) {
                    bottomSheetListFragment.netBankingAdapter.clearSelection();
                    return;
                }
                int i = bottomSheetListFragment.selectedPopularIndex;
                if (i != -1) {
                    bottomSheetListFragment.getPopularItemView(i).setBackgroundResource(DrawableIds.popular_item_unselected_bg);
                }
                bottomSheetListFragment.popularItemSelected = false;
                return;
            default:
                bottomSheetListFragment = this.owner;
                Integer num = (Integer) value;
                // A null index disables proceed and leaves selectedBankIndex unchanged; a non-null
                // index enables proceed and stores the index that PaymentClickListener later
                // reads.
                if (num == null) {
                    bottomSheetListFragment.disableProceedButton();
                    return;
                } else {
                    bottomSheetListFragment.enableProceedButton();
                    bottomSheetListFragment.selectedBankIndex = num;
                    return;
                }
        }
    }
}
