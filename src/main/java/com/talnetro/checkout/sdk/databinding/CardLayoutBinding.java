/*
 * Holds a CoordinatorLayout root and one CardView, and each is also reachable under a second field
 * name.
 */
package com.talnetro.checkout.sdk.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CardLayoutBinding {
    /** Other names callers use for the root and the retry card. */
    public CoordinatorLayout root;
    public CardView retryButton;
    public final CoordinatorLayout rootView;

    @NonNull
    public final CardView cardView;

    public CardLayoutBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CardView cardView,
            @NonNull TextView cardExpiryText,
            int n) {
        this.rootView = rootView;
        this.cardView = cardView;
        // root and retryButton are plain fields, so reassigning them later leaves the final
        // rootView and cardView pointing at the original views.
        this.root = rootView;
        this.retryButton = cardView;
    }
}
