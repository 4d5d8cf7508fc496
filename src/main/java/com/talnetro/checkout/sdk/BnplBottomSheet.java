/*
 * Hosts the BNPL provider list in a bottom sheet whose proceed button starts disabled and changes
 * state only through the two helper methods below.
 */
package com.talnetro.checkout.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnetro.checkout.sdk.dataclasses.BnplDataClass;

import java.util.ArrayList;

/**
 * Buy-now-pay-later sheet: lists the session's BNPL providers, pays with the checked one
 * (RequestIdJsonRequest) and polls its status (StatusPollingLoop) until it ends.
 */
public final class BnplBottomSheet extends CheckoutSheet {
    public final ArrayList<BnplDataClass> bnplList = new ArrayList<>();
    /** Position of the checked provider, -1 for none. */
    public int checkedPosition = -1;
    /**
     * Held so the helpers can change the button without another lookup. It is null if the layout
     * has no view with that id, and then both helpers do nothing.
     */
    private View proceedButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_bnpl_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(new BottomSheetShowListener(this, 2));
        proceedButton = view.findViewById(ViewIds.proceedButton);
        // The button begins dimmed and unclickable; enableProceedButton must run before it can be
        // pressed.
        disableProceedButton();
    }

    public void enableProceedButton() {
        if (proceedButton != null) {
            proceedButton.setEnabled(true);
            // Alpha follows the enabled flag: full opacity when the button is usable, half when it
            // is not.
            proceedButton.setAlpha(1f);
        }
    }

    public void disableProceedButton() {
        if (proceedButton != null) {
            proceedButton.setEnabled(false);
            proceedButton.setAlpha(0.5f);
        }
    }
}
