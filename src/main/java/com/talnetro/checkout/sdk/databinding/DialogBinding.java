/*
 * Gives one shared set of field names to three different layouts, each built through its own
 * constructor. Most fields are typed as plain View, so each constructor can store a different
 * widget kind under the same name. For example, positiveButton receives a Button, an EditText or a
 * ConstraintLayout depending on the constructor used. Callers must know which constructor built
 * the binding and cast fields to the matching type. titleText, messageText, negativeText and
 * buttonLayout keep one declared type across all three.
 */
package com.talnetro.checkout.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogBinding {
    /**
     * rootView is a LinearLayout, a Button or a CoordinatorLayout depending on the constructor, so
     * only View methods work on it without a cast.
     */
    public final View rootView;

    @NonNull
    public final TextView titleText;

    /**
     * A cast of positiveButton to Button works only for a binding from the first constructor. From
     * the second it is an EditText and from the third a ConstraintLayout, and a wrong cast throws
     * ClassCastException.
     */
    @NonNull
    public final View positiveButton;

    /**
     * negativeText holds an EditText when the second constructor is used, which still fits the
     * TextView type.
     */
    @NonNull
    public final TextView negativeText;

    /**
     * The four inputs are EditTexts in the first two constructors. In the third they are a
     * FrameLayout, a LottieAnimationView, a CardView and a ProgressBar.
     */
    @NonNull
    public final View firstInput;

    @NonNull
    public final View secondInput;

    @NonNull
    public final View thirdInput;

    @NonNull
    public final View fourthInput;

    /**
     * The four icon fields hold ImageViews, LinearLayouts or TextViews for the first, second and
     * third constructor respectively.
     */
    @NonNull
    public final View firstIcon;

    @NonNull
    public final View secondIcon;

    @NonNull
    public final View thirdIcon;

    @NonNull
    public final View fourthIcon;

    @NonNull
    public final RelativeLayout buttonLayout;

    @NonNull
    public final View closeButton;

    @NonNull
    public final TextView messageText;

    /**
     * The overloads are told apart by parameter types, and their first parameters already differ
     * (LinearLayout, RelativeLayout, CoordinatorLayout). A call starting with a CoordinatorLayout
     * can therefore match only the third constructor.
     */
    public DialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView messageText,
            @NonNull Button positiveButton,
            @NonNull TextView negativeText,
            @NonNull EditText firstInput,
            @NonNull EditText secondInput,
            @NonNull EditText thirdInput,
            @NonNull EditText fourthInput,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon,
            @NonNull ImageView fourthIcon,
            @NonNull RelativeLayout contentLayout,
            @NonNull RelativeLayout buttonLayout,
            @NonNull TextView closeButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeText = negativeText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.buttonLayout = buttonLayout;
        this.closeButton = closeButton;
    }

    /**
     * Here rootView is a Button and closeButton a LinearLayout, so casting closeButton to TextView
     * throws for bindings built by this constructor.
     */
    public DialogBinding(
            @NonNull RelativeLayout contentLayout,
            @NonNull Button rootView,
            @NonNull EditText positiveButton,
            @NonNull EditText firstInput,
            @NonNull EditText secondInput,
            @NonNull EditText thirdInput,
            @NonNull EditText fourthInput,
            @NonNull EditText negativeText,
            @NonNull LinearLayout closeButton,
            @NonNull LinearLayout firstIcon,
            @NonNull LinearLayout secondIcon,
            @NonNull LinearLayout thirdIcon,
            @NonNull LinearLayout fourthIcon,
            @NonNull RelativeLayout buttonLayout,
            @NonNull TextView titleText,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.negativeText = negativeText;
        this.closeButton = closeButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * closeButton is a TextView here, as in the first constructor, while the four icon fields are
     * TextViews only here.
     */
    public DialogBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout positiveButton,
            @NonNull FrameLayout firstInput,
            @NonNull LottieAnimationView secondInput,
            @NonNull RelativeLayout contentLayout,
            @NonNull CardView thirdInput,
            @NonNull RelativeLayout buttonLayout,
            @NonNull ProgressBar fourthInput,
            @NonNull TextView titleText,
            @NonNull TextView messageText,
            @NonNull TextView negativeText,
            @NonNull TextView closeButton,
            @NonNull TextView firstIcon,
            @NonNull TextView secondIcon,
            @NonNull TextView thirdIcon,
            @NonNull TextView fourthIcon) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.buttonLayout = buttonLayout;
        this.fourthInput = fourthInput;
        this.titleText = titleText;
        this.messageText = messageText;
        this.negativeText = negativeText;
        this.closeButton = closeButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }
}
