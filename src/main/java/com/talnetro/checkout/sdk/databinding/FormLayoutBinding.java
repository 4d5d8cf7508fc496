/*
 * Holds the views of a form layout with one EditText, and makes its progress bar reachable both as
 * progressBar and as the mutable loadingView.
 */
package com.talnetro.checkout.sdk.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FormLayoutBinding {
    /** The progress view, also named loadingView by callers. */
    public View loadingView;
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    /**
     * Views are stored by position, so the nine arguments must follow this order; progressBar is
     * also copied into loadingView.
     */
    public FormLayoutBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout formContainer,
            @NonNull EditText inputField,
            @NonNull ImageView logoImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CardView cardView,
            @NonNull RelativeLayout headerLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.formContainer = formContainer;
        this.inputField = inputField;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        // Assigned from the same argument as progressBar, so loadingView.setVisibility(View.GONE),
        // for example, hides the progress bar itself.
        this.loadingView = progressBar;
        this.titleText = titleText;
    }
}
