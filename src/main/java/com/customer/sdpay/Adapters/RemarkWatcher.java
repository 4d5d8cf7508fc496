/*
 * Copies each edit of a bank-account row's remark field into the remark of the
 * MyBankAccModel.Datum at a fixed position. Only onTextChanged acts, and unlike the amount
 * watchers it notifies no change listener.
 */
package com.customer.sdpay.Adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.customer.sdpay.Model.MyBankAccModel;

public final class RemarkWatcher implements TextWatcher {
    public final BankAccountsAdapter adapter;
    public final int position;

    public RemarkWatcher(BankAccountsAdapter adapter, int position) {


        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Every change, including one that empties the field, stores the whole current text, so the
     * model always matches the field.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        (
                (MyBankAccModel.Datum)this.adapter.items.get(this.position))
                .setRemark(s.toString());
    }
}
