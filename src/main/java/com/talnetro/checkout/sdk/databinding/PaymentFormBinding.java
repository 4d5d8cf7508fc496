/*
 * Holds the views of a payment form under a CoordinatorLayout root: eight EditText inputs, ten
 * TextViews, five LinearLayout rows, two InstantAutoComplete fields, a CardView and a
 * RelativeLayout. The constructor stores each argument, by position, in the field of the same
 * name, with no lookups, aliases or null checks. Every field is final.
 */
package com.talnetro.checkout.sdk.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talnetro.checkout.sdk.adapters.InstantAutoComplete;

public final class PaymentFormBinding {
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final EditText cardNumberInput;

    @NonNull
    public final EditText cardNameInput;

    @NonNull
    public final LinearLayout cardNumberRow;

    @NonNull
    public final LinearLayout cardNameRow;

    @NonNull
    public final EditText expiryInput;

    @NonNull
    public final TextView expiryLabel;

    /**
     * InstantAutoComplete comes from the SDK's adapters package, so code using this field or
     * vpaAutoComplete depends on that class rather than on a framework widget.
     */
    @NonNull
    public final InstantAutoComplete bankAutoComplete;

    @NonNull
    public final TextView bankLabel;

    @NonNull
    public final EditText cvvInput;

    @NonNull
    public final TextView cvvLabel;

    @NonNull
    public final LinearLayout expiryRow;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final LinearLayout bankRow;

    @NonNull
    public final TextView mobileLabel;

    @NonNull
    public final EditText mobileInput;

    @NonNull
    public final LinearLayout otpRow;

    @NonNull
    public final EditText otpInput;

    @NonNull
    public final TextView otpLabel;

    @NonNull
    public final CardView submitCard;

    @NonNull
    public final RelativeLayout buttonLayout;

    @NonNull
    public final InstantAutoComplete vpaAutoComplete;

    @NonNull
    public final EditText vpaInput;

    @NonNull
    public final TextView vpaLabel;

    @NonNull
    public final TextView payButtonText;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments bind by position. Adjacent same-typed pairs, such as cardNumberInput and
     * cardNameInput (both EditText) or cardNumberRow and cardNameRow (both LinearLayout), compile
     * when swapped and then bind the wrong view, so keep this exact order.
     */
    public PaymentFormBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull TextView headingText,
            @NonNull EditText cardNumberInput,
            @NonNull EditText cardNameInput,
            @NonNull LinearLayout cardNumberRow,
            @NonNull LinearLayout cardNameRow,
            @NonNull EditText expiryInput,
            @NonNull TextView expiryLabel,
            @NonNull InstantAutoComplete bankAutoComplete,
            @NonNull TextView bankLabel,
            @NonNull EditText cvvInput,
            @NonNull TextView cvvLabel,
            @NonNull LinearLayout expiryRow,
            @NonNull EditText nameInput,
            @NonNull TextView nameLabel,
            @NonNull LinearLayout bankRow,
            @NonNull TextView mobileLabel,
            @NonNull EditText mobileInput,
            @NonNull LinearLayout otpRow,
            @NonNull EditText otpInput,
            @NonNull TextView otpLabel,
            @NonNull CardView submitCard,
            @NonNull RelativeLayout buttonLayout,
            @NonNull InstantAutoComplete vpaAutoComplete,
            @NonNull EditText vpaInput,
            @NonNull TextView vpaLabel,
            @NonNull TextView payButtonText,
            @NonNull TextView footerText) {
        // Each field receives the exact object passed in; no view is copied, looked up or altered.
        this.rootView = rootView;
        this.headingText = headingText;
        this.cardNumberInput = cardNumberInput;
        this.cardNameInput = cardNameInput;
        this.cardNumberRow = cardNumberRow;
        this.cardNameRow = cardNameRow;
        this.expiryInput = expiryInput;
        this.expiryLabel = expiryLabel;
        this.bankAutoComplete = bankAutoComplete;
        this.bankLabel = bankLabel;
        this.cvvInput = cvvInput;
        this.cvvLabel = cvvLabel;
        this.expiryRow = expiryRow;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.bankRow = bankRow;
        this.mobileLabel = mobileLabel;
        this.mobileInput = mobileInput;
        this.otpRow = otpRow;
        this.otpInput = otpInput;
        this.otpLabel = otpLabel;
        this.submitCard = submitCard;
        this.buttonLayout = buttonLayout;
        this.vpaAutoComplete = vpaAutoComplete;
        this.vpaInput = vpaInput;
        this.vpaLabel = vpaLabel;
        this.payButtonText = payButtonText;
        // footerText is assigned last, so once the constructor returns all 28 fields hold their
        // views.
        this.footerText = footerText;
    }
}
