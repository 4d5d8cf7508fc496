/*
 * Switches the card's CVV text between the real value from MyCardDetails and a "***" mask as the
 * toggle is checked or unchecked, writing through the binding of the fragment held by
 * CardDetailsCallback2.
 */
package com.customer.sdpay.Fragments;

import android.widget.CompoundButton;

import com.customer.sdpay.Model.MyCardDetails;

public final class CvvToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MyCardDetails details;
    public final CardDetailsCallback2 fragment;

    public CvvToggleListener(CardDetailsCallback2 cardDetailsCallback2, MyCardDetails myCardDetails) {
        this.fragment = cardDetailsCallback2;
        this.details = myCardDetails;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CardDetailsCallback2 cardDetailsCallback2 = this.fragment;
        if (isChecked) {
            // The CVV is read from the details object given at construction each time the toggle
            // is turned on.
            cardDetailsCallback2.fragment.binding.cvvText.setText(this.details.getData().getCardDetails().getCardCvv());
        } else {
            cardDetailsCallback2.fragment.binding.cvvText.setText("***");
        }
    }
}
