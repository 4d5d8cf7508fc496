/*
 * Validates the address sheet's payment inputs as the user types, with one watcher class serving
 * every field. In onTextChanged, an empty field gets a red error border and its validator runs
 * only for side effects. A non-empty field gets the normal background and enables the proceed
 * button when its own validator and then validateAllFields both return true. Index 6 also disables
 * the button when the form is invalid, and index 2 only reruns validateAllFields. Before each
 * edit, index 3 picks the OTP keyboard type from the selected ISD code.
 */
package com.talnetro.checkout.sdk;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;


import kotlin.text.StringsKt;

// index selects which form field this watcher validates
public final class TextWatchers implements TextWatcher {
    /**
     * Set once at construction: 0 is CVV, 1 card number, 2 a form-wide check, 3 OTP, 4 VPA, 5
     * expiry, 6 name, and any other value the mobile number.
     */
    public final int index;
    public final AddressSheetFragment owner;

    public TextWatchers(AddressSheetFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (index) {
            case 3:
                // Kotlin's case-insensitive equals accepts a null selectedIsdCode, which then
                // falls to the text keyboard; "+91" gives a number-only keyboard and "+44" a text
                // one.
                if (StringsKt.equals(owner.selectedIsdCode, "+91", true)) {
                    owner.binding.otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    owner.binding.otpInput.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (index) {
            case 0:
                if (s == null || s.length() == 0) {
                    // The validator's result is discarded here and the proceed button keeps its
                    // state; only the border changes.
                    owner.validateCvv();
                    owner.binding.cvvInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.error_red_border));
                } else {
                    owner.binding.cvvInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.edittext_bg));

                    // The && short-circuits, so validateAllFields runs only after validateCvv
                    // returns true; if either fails, the button keeps its current state.
                    if (owner.validateCvv() && owner.validateAllFields()) {
                        owner.enableProceedButton();
                    }
                }
                break;

            case 1:
                if (s == null || s.length() == 0) {
                    owner.validateCardNumber();
                    owner.binding.cardNumberInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.error_red_border));
                } else {
                    owner.binding.cardNumberInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.edittext_bg));
                    if (owner.validateCardNumber() && owner.validateAllFields()) {
                        owner.enableProceedButton();
                    }
                }
                break;

            case 2:
                // The return value is ignored, so this case never changes the proceed button
                // itself.
                owner.validateAllFields();
                break;

            case 3:
                if (s == null || s.length() == 0) {
                    owner.validateOtp();
                    owner.binding.otpInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.error_red_border));
                } else {
                    owner.binding.otpInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.edittext_bg));
                    if (owner.validateOtp() && owner.validateAllFields()) {
                        owner.enableProceedButton();
                    }
                }
                break;

            case 4:
                if (s == null || s.length() == 0) {
                    owner.validateVpa();
                    owner.binding.vpaInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.error_red_border));
                } else {
                    owner.binding.vpaInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.edittext_bg));

                    if (owner.validateVpa() && owner.validateAllFields()) {
                        owner.enableProceedButton();
                    }   }
                break;

            case 5:
                if (s == null || s.length() == 0) {
                    owner.validateExpiry();
                    owner.binding.expiryInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.error_red_border));
                } else {
                    owner.binding.expiryInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.edittext_bg));
                    if (owner.validateExpiry() && owner.validateAllFields()) {
                        owner.enableProceedButton();
                    }
                }
                break;

            case 6:
                // Unlike the other fields, an empty name shows nameLabel instead of calling a
                // validator.
                if (s == null || s.length() == 0) {
                    owner.binding.nameLabel.setVisibility(View.VISIBLE);
                    owner.binding.nameInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.error_red_border));
                } else {
                    owner.binding.nameLabel.setVisibility(View.INVISIBLE);
                    owner.binding.nameInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.edittext_bg));
                }
                // Runs for empty and non-empty names alike, so this is the only case that both
                // enables and disables the button.
                if (owner.validateAllFields()) {
                    owner.enableProceedButton();
                } else {
                    owner.disableProceedButton();
                }
                break;

            // Catches 7 and above as well as negative values, so any unlisted index drives the
            // mobile input.
            default:
                if (s == null || s.length() == 0) {
                    owner.validateMobileInput();
                    owner.binding.mobileInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.error_red_border));
                } else {
                    owner.binding.mobileInput.setBackground(ContextCompat.getDrawable(owner.getContext(), DrawableIds.edittext_bg));
                    if (owner.validateMobileInput() && owner.validateAllFields()) {
                        owner.enableProceedButton();
                    }
                }
                break;
        }

    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
