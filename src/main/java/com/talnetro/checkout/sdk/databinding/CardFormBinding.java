/*
 * Looks up every view of the card form once, in the constructor, from the given root. Many fields
 * are aliases assigned from an earlier field rather than looked up again, so a pair such as
 * editTextCardCvv and cvvInput always refers to the same object, and changing one lookup changes
 * all its aliases. No lookup is checked, so a view missing from the layout leaves its field and
 * every alias null.
 */
package com.talnetro.checkout.sdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.talnetro.checkout.sdk.ViewIds;

/**
 * Views of the add-card sheet (fragment_add_card_bottom_sheet). Callers reach some views by two
 * names (for example editTextCardNumber / cardNumberEditText); both fields hold the same view.
 */
public final class CardFormBinding {
    @NonNull
    public final View rootView;
    public final View contentLayout;
    public final EditText editTextCardNumber;
    public final EditText cardNumberEditText;
    public final EditText editTextCardValidity;
    public final EditText validityEditText;
    public final EditText editTextCardCvv;
    public final EditText editTextCardCVV;
    public final EditText cvvEditText;
    public final EditText cvvInput;
    public final EditText editTextNameOnCard;
    public final EditText holderNameEditText;
    public final EditText nextInput;
    public final View cardNumberErrorLayout;
    public final View cardValidityErrorLayout;
    public final View validityErrorLayout;
    public final View cardCvvErrorLayout;
    public final View cvvErrorLayout;
    public final TextView cardNumberErrorText;
    public final TextView invalidCardNumber;
    public final TextView validityErrorText;
    public final TextView invalidCardValidity;
    public final TextView textViewInvalidCardValidity;
    public final TextView cvvErrorText;
    public final TextView cardValidityErrorText;
    public final TextView cardCvvErrorText;
    public final View nameOnCardErrorLayout;
    public final View loadingView;
    public final TextView errorText;
    public final TextView cvvHint;
    public final View proceedButton;
    public final TextView proceedText;
    public final TextView buttonText;
    public final View buttonLayout;
    public final ProgressBar progressBar;
    public final LottieAnimationView loadingAnimation;
    public final View loadingOverlay;

    /**
     * Each alias must be assigned after its source field; Java rejects reading a blank final field
     * through this before it is set.
     */
    public CardFormBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.contentLayout = rootView.findViewById(ViewIds.constraintLayout);
        // findViewById is generic, so assigning to an EditText, TextView, ProgressBar or
        // LottieAnimationView field casts the result; a view of another type under that id throws
        // ClassCastException here.
        this.editTextCardNumber = rootView.findViewById(ViewIds.edit_text_card_number);
        this.cardNumberEditText = this.editTextCardNumber;
        this.editTextCardValidity = rootView.findViewById(ViewIds.editTextCardValidity);
        this.validityEditText = this.editTextCardValidity;
        this.editTextCardCvv = rootView.findViewById(ViewIds.editTextCardCVV);
        this.editTextCardCVV = this.editTextCardCvv;
        this.cvvEditText = this.editTextCardCvv;
        this.cvvInput = this.editTextCardCvv;
        this.editTextNameOnCard = rootView.findViewById(ViewIds.editTextNameOnCard);
        this.holderNameEditText = this.editTextNameOnCard;
        // nextInput aliases the validity EditText and is not a separate view.
        this.nextInput = this.editTextCardValidity;
        this.cardNumberErrorLayout = rootView.findViewById(ViewIds.cardNumberLinearLayout);
        // The validity and CVV error layouts come from the invalidCardValidity and invalidCVV ids,
        // while the card-number one comes from cardNumberLinearLayout.
        this.cardValidityErrorLayout = rootView.findViewById(ViewIds.invalidCardValidity);
        this.validityErrorLayout = this.cardValidityErrorLayout;
        this.cardCvvErrorLayout = rootView.findViewById(ViewIds.invalidCVV);
        this.cvvErrorLayout = this.cardCvvErrorLayout;
        // The errorField view also serves as invalidCardNumber and errorText, so all three are one
        // TextView.
        this.cardNumberErrorText = rootView.findViewById(ViewIds.errorField);
        this.invalidCardNumber = this.cardNumberErrorText;
        // This one validity TextView backs four fields, including textViewInvalidCardValidity and
        // cardValidityErrorText.
        this.validityErrorText = rootView.findViewById(ViewIds.cardValidityTextView);
        this.invalidCardValidity = this.validityErrorText;
        this.textViewInvalidCardValidity = this.validityErrorText;
        // cvvHint and cardCvvErrorText alias this CVV TextView, so text set through cvvHint also
        // changes the CVV error text.
        this.cvvErrorText = rootView.findViewById(ViewIds.cardCVVTextView);
        this.errorText = this.cardNumberErrorText;
        this.cvvHint = this.cvvErrorText;
        this.cardValidityErrorText = this.validityErrorText;
        this.cardCvvErrorText = this.cvvErrorText;
        this.nameOnCardErrorLayout = rootView.findViewById(ViewIds.fullNameErrorTex);
        this.loadingView = rootView.findViewById(ViewIds.progress);
        this.proceedButton = rootView.findViewById(ViewIds.proceedButton);
        this.proceedText = rootView.findViewById(ViewIds.proceedtext);
        this.buttonText = this.proceedText;
        this.buttonLayout = rootView.findViewById(ViewIds.proceedButtonRelativeLayout);
        this.progressBar = rootView.findViewById(ViewIds.progressBar);
        this.loadingAnimation = rootView.findViewById(ViewIds.talnetroLogoLottie);
        // loadingView and loadingOverlay are both found by the progress id, so they are the same
        // view looked up twice.
        this.loadingOverlay = rootView.findViewById(ViewIds.progress);
    }
}
