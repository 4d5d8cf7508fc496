/*
 * Keeps a bank-account row's amount in step with its edit field. Each text change is written
 * straight into the row's MyBankAccModel.Datum, and then the adapter's change listener is
 * notified. After the edit, a numeric amount above the adapter's balance puts an error on the
 * field unless the DOCApprove preference is "1".
 */
package com.customer.sdpay.Adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.customer.sdpay.Model.MyBankAccModel;
import com.customer.sdpay.Utils.AppUtils;

public final class AmountWatcher implements TextWatcher {
    public final BankAccountsAdapter adapter;

    public final int position;
    public final BankAccountViewHolder holder;

    public AmountWatcher(int position, BankAccountViewHolder holder, BankAccountsAdapter adapter) {


        this.adapter = adapter;

        this.position = position;

        this.holder = holder;

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!android.support.v4.media.AppHelpers.isBlank(this.holder.amountEdit)) {
            // Non-numeric text such as "12a" or a lone "." changes nothing yet.
            if (!AppUtils.isNumber(holder.amountEdit.getText().toString().trim())) {
                return;
            }
            // Parsing is reached only after AppUtils.isNumber accepts the trimmed text. For
            // example, "250.5" becomes 250.5 and is compared with adapter.balance.
            double amount = Double.parseDouble(holder.amountEdit.getText().toString().trim());


            // Amounts above the balance are only allowed for approved accounts
            if (amount > this.adapter.balance) {


                // A missing preference comes back as the empty default, which takes the else
                // branch below.
                String approved = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.adapter.context, "DOCApprove", "");

                if (!TextUtils.isEmpty(approved)) {

                    // The comparison ignores case, and any value other than "1" shows the same
                    // error as a missing preference.
                    if (!approved.equalsIgnoreCase("1")) {

                        holder.amountEdit.setError("Your account was not verified , Please verified Account first");
                    }
                } else {
                    holder.amountEdit.setError("Your account was not verified , Please verified Account first");
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * This runs before afterTextChanged for the same edit, so the model already holds the new text
     * before any check runs, even when that text is non-numeric or over the balance.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        (
                (
                        MyBankAccModel.Datum)this.adapter.items
                        .get(this.position))
                .setAmount(s.toString());


        // The change listener is called only when one is set, and it is called after the model
        // update.
        if (this.adapter.changeListener != null) {

            ChangeListener listener = this.adapter.changeListener;


            listener.onChanged();
        }

    }
}
