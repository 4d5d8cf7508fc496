/*
 * Passes SearchView query text to one of two bottom-sheet fragments, chosen by mode: 0 casts the
 * held fragment to BottomSheetListFragment, and any other value casts it to
 * BottomSheetGridFragment. Typing and submitting both run the same three steps. First the fragment
 * switches to its all-items or filtered view, depending on whether the text is empty. Then the
 * text goes to that fragment class's static applyFilter, and finally refreshItems runs. The mode
 * must match the fragment's real class, or the cast throws ClassCastException on the first
 * keystroke.
 */
package com.talnetro.checkout.sdk;

import android.widget.SearchView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    /**
     * Stored as the shared supertype; each callback casts it according to mode.
     */
    public final BottomSheetDialogFragment fragment;

    public final int mode;

    public SearchQueryListener(BottomSheetDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Only 0 selects the list fragment; every other mode, for example 1 or -1, falls through
        // to the grid branch.
        switch (mode) {
            case 0:
                // An empty string, as after clearing the field, picks showAllItems; a single
                // character such as "a" picks showFilteredItems.
                if ((newText.length() == 0)) {
                    ((BottomSheetListFragment) fragment).showAllItems();
                } else {
                    ((BottomSheetListFragment) fragment).showFilteredItems();
                }
                BottomSheetListFragment.applyFilter(((BottomSheetListFragment) fragment),
                        newText);
                ((BottomSheetListFragment) fragment).refreshItems();
                // Returning true tells SearchView that the change was handled.
                return true;
            default:
                if ((newText.length() == 0)) {
                    ((BottomSheetGridFragment) fragment).showAllItems();
                } else {
                    ((BottomSheetGridFragment) fragment).showFilteredItems();
                }
                BottomSheetGridFragment.applyFilter(((BottomSheetGridFragment) fragment),
                        newText);
                ((BottomSheetGridFragment) fragment).refreshItems();
                return true;
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submit repeats the change handling, so pressing search re-applies the current text and
        // does nothing more.
        switch (mode) {
            case 0:
                if ((query.length() == 0)) {
                    ((BottomSheetListFragment) fragment).showAllItems();
                } else {
                    ((BottomSheetListFragment) fragment).showFilteredItems();
                }
                BottomSheetListFragment.applyFilter(((BottomSheetListFragment) fragment),
                        query);
                ((BottomSheetListFragment) fragment).refreshItems();
                // Returning true marks the submit as handled, so SearchView skips its default
                // submit action.
                return true;
            default:
                if ((query.length() == 0)) {
                    ((BottomSheetGridFragment) fragment).showAllItems();
                } else {
                    ((BottomSheetGridFragment) fragment).showFilteredItems();
                }
                BottomSheetGridFragment.applyFilter(((BottomSheetGridFragment) fragment),
                        query);
                ((BottomSheetGridFragment) fragment).refreshItems();
                return true;
        }
    }
}
