/*
 * Toggles whether the card's CVV from the fetched details is shown or masked, writing into the
 * fragment binding reached through the callback holder.
 */
package com.customer.sdpay.Fragments;

import android.widget.CompoundButton;

import com.customer.sdpay.Model.MyCardDetails;

public final class CvvToggleListener2 implements CompoundButton.OnCheckedChangeListener {

    public final CardDetailsCallback3 holder;
    public final MyCardDetails details;

    public CvvToggleListener2(CardDetailsCallback3 cardDetailsCallback, MyCardDetails myCardDetails) {
        this.holder = cardDetailsCallback;
        this.details = myCardDetails;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking always writes exactly three asterisks, whatever the CVV's length.
        if (isChecked) {
            this.holder.fragment.binding.n.setText(details.getData().getCardDetails().getCardCvv());
        } else {
            this.holder.fragment.binding.n.setText("***");
        }
    }
}
