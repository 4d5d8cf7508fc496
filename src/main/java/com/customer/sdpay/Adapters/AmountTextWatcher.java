/*
 * Shows a card's total price as its quantity is typed. Each text change multiplies the result's
 * unit amount by the entered quantity and writes the rupee total into a TextView reached through
 * the holder's binding.
 */
package com.customer.sdpay.Adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.customer.sdpay.Model.AllCardModel;

public final class AmountTextWatcher implements TextWatcher {
    /**
     * Row whose binding receives the total.
     */
    public final CardViewHolder holder;
    /**
     * Supplies the unit amount through getAmount(), which is re-read on every keystroke.
     */
    public final AllCardModel.Data.Result result;

    public AmountTextWatcher(CardViewHolder holder, AllCardModel.Data.Result result) {
        this.holder = holder;
        this.result = result;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Empty or unparsable text, such as ".", clears the total. Amount "150" with
        // quantity "3" shows "₹ 450.00".
        String total = "";
        // Both parses are inside the try, so an unparsable stored amount also leaves the total
        // empty instead of throwing.
        try {
            if (!charSequence.toString().equals("")) {
                // String.format without a Locale uses the device default, so the decimal separator
                // follows the device's locale.
                total = "₹ " + String.format("%.2f", Double.valueOf(Double.parseDouble(this.result.getAmount()) * Double.valueOf(charSequence.toString()).doubleValue()));
            }
        } catch (NumberFormatException e) {
            // total stays empty.
        }
        ((TextView) this.holder.binding.h).setText(total);
    }
}
