/*
 * Binds the inflated cancel-confirmation sheet. bind looks up the yes and no buttons by their ids
 * under the given root and keeps all three views, so the sheet must be inflated before bind is
 * called.
 */
package com.talnetro.checkout.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talnetro.checkout.sdk.ViewIds;

/**
 * Views of the cancel-confirmation sheet (fragment_cancel_confirmation_bottom_sheet): the root and
 * its yes / no buttons.
 */
public final class FragmentCancelConfirmationBottomSheetBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View yesButton;
    @NonNull
    public final View noButton;

    private FragmentCancelConfirmationBottomSheetBinding(@NonNull View root, @NonNull View yesButton, @NonNull View noButton) {
        this.root = root;
        this.yesButton = yesButton;
        this.noButton = noButton;
    }

    /** Binds an inflated sheet; a missing button is reported by its id. */
    @NonNull
    public static FragmentCancelConfirmationBottomSheetBinding bind(@NonNull View root) {
        // The yes button is looked up first, so when both buttons are absent the exception names
        // yesButton. A null lookup stops binding at once rather than leaving a null in a field
        // declared @NonNull.
        View yes = root.findViewById(ViewIds.yesButton);
        if (yes == null) {
            throw new NullPointerException("Missing required view with ID: yesButton");
        }
        View no = root.findViewById(ViewIds.noButton);
        if (no == null) {
            throw new NullPointerException("Missing required view with ID: noButton");
        }
        return new FragmentCancelConfirmationBottomSheetBinding(root, yes, no);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
