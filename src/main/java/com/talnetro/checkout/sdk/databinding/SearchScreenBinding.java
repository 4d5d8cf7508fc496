/*
 * Holds the views of a search screen and also exposes nine of them under a second, mutable name,
 * such as proceedButton for resultCard and errorTextView for noteText. Two constructors accept the
 * same 35 views in different orders. Each stores the views in the final fields and then copies
 * chosen fields into the alias fields, so every alias starts equal to its source. Callers can
 * reassign an alias without touching the final field it came from.
 */
package com.talnetro.checkout.sdk.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class SearchScreenBinding {
    /** Other names callers use for the spinner, proceed card / text, loader and list area. */
    public ProgressBar progressSpinner;
    public CardView proceedButton;
    public TextView proceedButtonText;
    public View loadingView;
    public View contentLayout;
    public LottieAnimationView lottieAnimationView;
    public View loadingLayout;
    /**
     * errorLayout is the filterCard view and errorTextView is noteText. Follow the constructor
     * assignments, not the names, when tracing which view a change affects.
     */
    public View errorLayout;
    public TextView errorTextView;
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * resultsList is the third parameter of the first constructor but the last of the second. That
     * difference, with loadingAnimation third in the second constructor, is what lets the compiler
     * tell the overloads apart.
     */
    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final CardView searchCard;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final CardView filterCard;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView emptyText;

    /**
     * Each of the four chip groups has a ConstraintLayout, an ImageView and a TextView field. The
     * constructors take all four layouts, then all four icons, then all four texts, so chip views
     * of one type can be swapped in a call without a compile error.
     */
    @NonNull
    public final ConstraintLayout chipOneLayout;

    @NonNull
    public final ConstraintLayout chipTwoLayout;

    @NonNull
    public final ConstraintLayout chipThreeLayout;

    @NonNull
    public final ConstraintLayout chipFourLayout;

    @NonNull
    public final ImageView chipOneIcon;

    @NonNull
    public final ImageView chipTwoIcon;

    @NonNull
    public final ImageView chipThreeIcon;

    @NonNull
    public final ImageView chipFourIcon;

    @NonNull
    public final TextView chipOneText;

    @NonNull
    public final TextView chipTwoText;

    @NonNull
    public final TextView chipThreeText;

    @NonNull
    public final TextView chipFourText;

    /**
     * topLayout through footerLayout are four RelativeLayouts; middleLayout is the one copied into
     * contentLayout.
     */
    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final CardView resultCard;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView actionText;

    /**
     * Arguments bind by position. Here the order is rootView, headerLayout and resultsList, then
     * the rest, with the chip views placed before topLayout through footerLayout.
     */
    public SearchScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView resultsList,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull CardView searchCard,
            @NonNull ConstraintLayout searchLayout,
            @NonNull LinearLayout filterLayout,
            @NonNull CardView filterCard,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView emptyText,
            @NonNull ConstraintLayout chipOneLayout,
            @NonNull ConstraintLayout chipTwoLayout,
            @NonNull ConstraintLayout chipThreeLayout,
            @NonNull ConstraintLayout chipFourLayout,
            @NonNull ImageView chipOneIcon,
            @NonNull ImageView chipTwoIcon,
            @NonNull ImageView chipThreeIcon,
            @NonNull ImageView chipFourIcon,
            @NonNull TextView chipOneText,
            @NonNull TextView chipTwoText,
            @NonNull TextView chipThreeText,
            @NonNull TextView chipFourText,
            @NonNull RelativeLayout topLayout,
            @NonNull RelativeLayout middleLayout,
            @NonNull RelativeLayout bottomLayout,
            @NonNull RelativeLayout footerLayout,
            @NonNull CardView resultCard,
            @NonNull RelativeLayout progressLayout,
            @NonNull ProgressBar progressBar,
            @NonNull LinearLayout bottomRow,
            @NonNull SearchView searchView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView noteText,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.resultsList = resultsList;
        this.loadingAnimation = loadingAnimation;
        this.searchCard = searchCard;
        this.searchLayout = searchLayout;
        this.filterLayout = filterLayout;
        this.filterCard = filterCard;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.chipOneLayout = chipOneLayout;
        this.chipTwoLayout = chipTwoLayout;
        this.chipThreeLayout = chipThreeLayout;
        this.chipFourLayout = chipFourLayout;
        this.chipOneIcon = chipOneIcon;
        this.chipTwoIcon = chipTwoIcon;
        this.chipThreeIcon = chipThreeIcon;
        this.chipFourIcon = chipFourIcon;
        this.chipOneText = chipOneText;
        this.chipTwoText = chipTwoText;
        this.chipThreeText = chipThreeText;
        this.chipFourText = chipFourText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.resultCard = resultCard;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.bottomRow = bottomRow;
        this.searchView = searchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.actionText = actionText;
        // Java rejects reading a blank final such as this.progressBar before it is assigned, so
        // each alias line must stay after the line that sets its source.
        this.progressSpinner = this.progressBar;
        this.proceedButton = this.resultCard;
        this.proceedButtonText = this.actionText;
        this.loadingView = this.loadingAnimation;
        // contentLayout is middleLayout, so hiding contentLayout, for example, hides middleLayout
        // until contentLayout is reassigned.
        this.contentLayout = this.middleLayout;
        this.lottieAnimationView = this.loadingAnimation;
        this.loadingLayout = this.progressLayout;
        this.errorLayout = this.filterCard;
        this.errorTextView = this.noteText;
    }

    /**
     * Takes the same views as the first constructor in another order: loadingAnimation comes
     * third, topLayout through footerLayout precede the chip views, and resultsList is last.
     */
    public SearchScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout headerLayout,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull CardView searchCard,
            @NonNull ConstraintLayout searchLayout,
            @NonNull LinearLayout filterLayout,
            @NonNull CardView filterCard,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView emptyText,
            @NonNull RelativeLayout topLayout,
            @NonNull RelativeLayout middleLayout,
            @NonNull RelativeLayout bottomLayout,
            @NonNull RelativeLayout footerLayout,
            @NonNull ConstraintLayout chipOneLayout,
            @NonNull ConstraintLayout chipTwoLayout,
            @NonNull ConstraintLayout chipThreeLayout,
            @NonNull ConstraintLayout chipFourLayout,
            @NonNull ImageView chipOneIcon,
            @NonNull ImageView chipTwoIcon,
            @NonNull ImageView chipThreeIcon,
            @NonNull ImageView chipFourIcon,
            @NonNull TextView chipOneText,
            @NonNull TextView chipTwoText,
            @NonNull TextView chipThreeText,
            @NonNull TextView chipFourText,
            @NonNull CardView resultCard,
            @NonNull RelativeLayout progressLayout,
            @NonNull ProgressBar progressBar,
            @NonNull LinearLayout bottomRow,
            @NonNull SearchView searchView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView noteText,
            @NonNull TextView actionText,
            @NonNull RecyclerView resultsList) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.loadingAnimation = loadingAnimation;
        this.searchCard = searchCard;
        this.searchLayout = searchLayout;
        this.filterLayout = filterLayout;
        this.filterCard = filterCard;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.chipOneLayout = chipOneLayout;
        this.chipTwoLayout = chipTwoLayout;
        this.chipThreeLayout = chipThreeLayout;
        this.chipFourLayout = chipFourLayout;
        this.chipOneIcon = chipOneIcon;
        this.chipTwoIcon = chipTwoIcon;
        this.chipThreeIcon = chipThreeIcon;
        this.chipFourIcon = chipFourIcon;
        this.chipOneText = chipOneText;
        this.chipTwoText = chipTwoText;
        this.chipThreeText = chipThreeText;
        this.chipFourText = chipFourText;
        this.resultCard = resultCard;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.bottomRow = bottomRow;
        this.searchView = searchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.actionText = actionText;
        // This alias block matches the first constructor's, so either overload yields the same
        // alias-to-source pairs.
        this.progressSpinner = this.progressBar;
        this.proceedButton = this.resultCard;
        this.proceedButtonText = this.actionText;
        this.loadingView = this.loadingAnimation;
        this.contentLayout = this.middleLayout;
        this.lottieAnimationView = this.loadingAnimation;
        this.loadingLayout = this.progressLayout;
        this.errorLayout = this.filterCard;
        this.errorTextView = this.noteText;
        // resultsList can be set after the aliases because no alias copies it.
        this.resultsList = resultsList;
    }
}
