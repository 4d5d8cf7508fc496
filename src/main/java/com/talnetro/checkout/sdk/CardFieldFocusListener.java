/*
 * Validates one card-form field when it loses focus and shows or hides that field's error row in
 * the fragment's view binding. One class serves every field, and the type given at construction
 * picks the branch that runs in onFocusChange. Gaining focus changes nothing, so an error shown on
 * leaving a field stays until the field is left again with valid text. The card number, validity
 * and CVV branches use the fragment's own checks and choose between an "enter" and an "invalid"
 * message by whether the raw field is empty; the name branch only tests for emptiness.
 */
package com.talnetro.checkout.sdk;

import android.text.Editable;
import android.view.View;

import com.talnetro.checkout.sdk.databinding.CardFormBinding;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {
    public final CardFormFragment fragment;
    // 0 card number, 1 validity, 2 CVV, otherwise name on card
    public final int type;

    /**
     * The fragment is kept for the listener's lifetime and its binding is read on every loss of
     * focus, so the binding must already be set by the time any field is left.
     */
    public CardFieldFocusListener(CardFormFragment cardFormFragment, int i) {
        this.type = i;
        this.fragment = cardFormFragment;
    }

    /**
     * z is true when the view gains focus; every branch returns at once in that case, so
     * validation only happens when focus leaves the field.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        Editable text;
        // z2 is only used by the name branch, where it becomes true for an empty name.
        boolean z2 = false;
        Editable editable = null;
        switch (this.type) {
            case 0:
                CardFormFragment cardFormFragment = this.fragment;
                if (z) {
                    return;
                }
                CardFormBinding cardFormBinding = cardFormFragment.binding;
                String cardNumber = CardFormFragment.sanitizeCardNumber(cardFormBinding.editTextCardNumber.getText().toString());
                // The number must pass the fragment's check and, after sanitizing, be 15 or 16
                // characters long; the length is tested only after isValidCardNumber returns true,
                // and a 14-character result still shows the error even when that check accepts it.
                if (!cardFormFragment.isValidCardNumber(cardNumber) || cardNumber.length() < 15 || cardNumber.length() > 16) {
                    CardFormBinding cardFormBinding2 = cardFormFragment.binding;
                    // INVISIBLE keeps the error row's
                    // space, so the form does not shift when the error clears.
                    cardFormBinding2.cardNumberErrorLayout.setVisibility(View.VISIBLE);
                    CardFormBinding cardFormBinding3 = cardFormFragment.binding;
                    if (cardFormBinding3 != null) {
                        editable = cardFormBinding3.editTextCardNumber.getText();
                    }
                    // The message is chosen from the raw field text, not the sanitized number, so
                    // any typed text at all gives "Invalid card number" rather than "Enter Card
                    // Number".
                    if (editable == null || editable.length() == 0) {
                        cardFormFragment.binding.cardNumberErrorText.setText("Enter Card Number");
                        return;
                    } else {
                        cardFormFragment.binding.cardNumberErrorText.setText("Invalid card number");
                        return;
                    }
                }
                // A valid number clears any error row left visible by an earlier loss of focus.
                cardFormFragment.binding.cardNumberErrorLayout.setVisibility(View.INVISIBLE);
                return;
            case 1:
                CardFormFragment cardFormFragment2 = this.fragment;
                if (z) {
                    return;
                }
                CardFormBinding cardFormBinding7 = cardFormFragment2.binding;
                String obj = cardFormBinding7.editTextCardValidity.getText().toString();
                try {
                    // The text is split by position: for "ab/cd" the check gets "ab" and "cd", and
                    // the character at index 2 is skipped without being tested.
                    if (cardFormFragment2.isValidExpiry(obj.substring(0, 2), obj.substring(3, 5))) {
                        cardFormFragment2.binding.cardValidityErrorLayout.setVisibility(View.INVISIBLE);
                        return;
                    }
                    cardFormFragment2.binding.cardValidityErrorLayout.setVisibility(View.VISIBLE);
                    CardFormBinding cardFormBinding10 = cardFormFragment2.binding;
                    if (cardFormBinding10 != null) {
                        editable = cardFormBinding10.editTextCardValidity.getText();
                    }
                    if (editable == null || editable.length() == 0) {
                        cardFormFragment2.binding.cardValidityErrorText.setText("Enter Card Validity");
                        return;
                    } else {
                        cardFormFragment2.binding.cardValidityErrorText.setText("Invalid card Validity");
                        return;
                    }
                } catch (Exception unused) {
                    // Text shorter than five characters makes substring throw, and an exception
                    // from isValidExpiry lands here too; both get the same display as a failed
                    // check, so "ab/c" reads "Invalid card Validity" and an empty field reads
                    // "Enter Card Validity".
                    cardFormFragment2.binding.cardValidityErrorLayout.setVisibility(View.VISIBLE);
                    CardFormBinding cardFormBinding14 = cardFormFragment2.binding;
                    if (cardFormBinding14 != null) {
                        editable = cardFormBinding14.editTextCardValidity.getText();
                    }
                    if (editable == null || editable.length() == 0) {
                        cardFormFragment2.binding.cardValidityErrorText.setText("Enter Card Validity");
                        return;
                    } else {
                        cardFormFragment2.binding.cardValidityErrorText.setText("Invalid card Validity");
                        return;
                    }
                }
            case 2:
                CardFormFragment cardFormFragment3 = this.fragment;
                if (z) {
                    return;
                }
                try {
                    CardFormBinding cardFormBinding17 = cardFormFragment3.binding;
                    // The CVV is checked as typed, so a leading zero counts: "012" has three digits.
                    if (cardFormFragment3.isValidCvv(cardFormBinding17.editTextCardCvv.getText().toString())) {
                        cardFormFragment3.binding.cardCvvErrorLayout.setVisibility(View.INVISIBLE);
                        return;
                    }
                    cardFormFragment3.binding.cardCvvErrorLayout.setVisibility(View.VISIBLE);
                    CardFormBinding cardFormBinding20 = cardFormFragment3.binding;
                    if (cardFormBinding20 != null) {
                        editable = cardFormBinding20.editTextCardCvv.getText();
                    }
                    if (editable == null || editable.length() == 0) {
                        cardFormFragment3.binding.cardCvvErrorText.setText("Enter CVV");
                        return;
                    } else {
                        cardFormFragment3.binding.cardCvvErrorText.setText("Invalid CVV");
                        return;
                    }
                } catch (Exception unused2) {
                    // An empty CVV field gets "Enter CVV" here too.
                    cardFormFragment3.binding.cardCvvErrorLayout.setVisibility(View.VISIBLE);
                    CardFormBinding cardFormBinding24 = cardFormFragment3.binding;
                    if (cardFormBinding24 != null) {
                        editable = cardFormBinding24.editTextCardCvv.getText();
                    }
                    if (editable == null || editable.length() == 0) {
                        cardFormFragment3.binding.cardCvvErrorText.setText("Enter CVV");
                        return;
                    } else {
                        cardFormFragment3.binding.cardCvvErrorText.setText("Invalid CVV");
                        return;
                    }
                }
            default:
                CardFormFragment cardFormFragment4 = this.fragment;
                if (z) {
                    return;
                }
                CardFormBinding cardFormBinding27 = cardFormFragment4.binding;
                text = cardFormBinding27.editTextNameOnCard.getText();
                // Only emptiness is tested, so a name made of a single space counts as present.
                if (text == null || text.length() == 0) {
                    z2 = true;
                }
                if (!z2) {
                    // Unlike the other branches, this one also stores its result on the fragment
                    // in isNameOnCardValid besides toggling the error row.
                    cardFormFragment4.isNameOnCardValid = true;
                    cardFormFragment4.binding.nameOnCardErrorLayout.setVisibility(View.INVISIBLE);
                } else {
                    // An empty name sets the flag back to false, so a name cleared after being
                    // accepted is no longer counted as valid.
                    cardFormFragment4.isNameOnCardValid = false;
                    cardFormFragment4.binding.nameOnCardErrorLayout.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
