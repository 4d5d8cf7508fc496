/*
 * Commits a bank-account row's amount when the keyboard finishes. On a search or done action, or
 * an Enter key-down, it copies the amount field's text into the MyBankAccModel.Datum at the stored
 * position and calls the adapter's change listener if one is set.
 */
package com.customer.sdpay.Adapters;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.customer.sdpay.Model.MyBankAccModel;

public final class AmountEditorActionListener implements TextView.OnEditorActionListener {
    public final BankAccountsAdapter adapter;
    public final BankAccountViewHolder holder;
    /**
     * The position is fixed when the listener is built, and every write goes to the item at that
     * index.
     */
    public final int position;

    public AmountEditorActionListener(int position, BankAccountViewHolder holder, BankAccountsAdapter adapter) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = position;

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Commits the amount on search/done or an Enter key press
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            // Any other action, or an Enter key-up, is left to the default handling.
            return false;
        } else {
            // When AppHelpers.isBlank reports the field blank, nothing is written and the stored
            // amount keeps its earlier value.
            if (!android.support.v4.media.AppHelpers.isBlank(this.holder.amountEdit)) {

                ((MyBankAccModel.Datum)this.adapter.items
                        .get(this.position))
                        .setAmount(holder.amountEdit.getText().toString());
                if (this.adapter.changeListener != null) {

                    ChangeListener listener = this.adapter.changeListener;


                    listener.onChanged();

                }
            }


            // False is returned even after committing, so the event is not consumed and the
            // framework's default action for it still runs.
            return false;
        }
    }
}
