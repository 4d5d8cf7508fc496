/*
 * Maps a fixed index, set when the listener is attached, to one CardRegistrationFragment action:
 * indexes 0 and 1 both validate and submit, and the rest choose an image slot.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

/**
 * Dispatches the card registration screen's button clicks by index.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final CardRegistrationFragment fragment;

    public IndexedClickListener(CardRegistrationFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                fragment.validateAndSubmit();
                break;
            case 1:
                fragment.validateAndSubmit();
                break;
            // imageSlot is written before the dialog opens, so anything reading it afterwards sees
            // the chosen slot.
            case 2:
                fragment.imageSlot = 0;
                fragment.showImageSourceDialog();
                break;
            case 3:
                fragment.imageSlot = 1;
                fragment.showImageSourceDialog();
                break;
            case 4:
                fragment.imageSlot = 2;
                fragment.showImageSourceDialog();
                break;
            // Any index outside 0 to 4, e.g. 5 or -1, selects slot 3.
            default:
                fragment.imageSlot = 3;
                fragment.showImageSourceDialog();
                break;
        }
    }
}
