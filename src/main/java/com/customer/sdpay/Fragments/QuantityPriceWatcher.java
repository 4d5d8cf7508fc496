/*
 * Watches the quantity field and recomputes the total after each edit, multiplying the fixed unit
 * amount by the typed quantity.
 */
package com.customer.sdpay.Fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps the custom-card sheet's total in step with the quantity typed: total = unit amount x
 * quantity, shown as "₹ 500.00". An empty quantity shows a total of zero.
 */
public final class QuantityPriceWatcher implements TextWatcher {
    public final EditText quantityInput;
    public final String amount;
    public final TextView totalText;

    public QuantityPriceWatcher(EditText quantityInput, String amount, TextView totalText) {
        this.quantityInput = quantityInput;
        this.amount = amount;
        this.totalText = totalText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Text that is not a number also counts as zero, so "abc" shows "₹ 0.00".
        double quantity = 0.0d;
        if (!TextUtils.isEmpty(s)) {
            try {
                quantity = Double.parseDouble(s.toString().trim());
            } catch (NumberFormatException e) {
                quantity = 0.0d;
            }
        }
        // The unit amount is parsed on every edit, and only the quantity parse is caught, so a
        // non-numeric amount throws here. An amount of "250" with a quantity of "2" gives 500.0,
        // shown as "₹ 500.00".
        double total = Double.parseDouble(amount) * quantity;
        totalText.setText("₹ " + String.format("%.2f", Double.valueOf(total)));
    }
}
