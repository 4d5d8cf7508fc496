/*
 * Flips one boolean flag on a MyBankAccModel.Datum in BankAccountsAdapter's items and redraws the
 * list. Action 0 toggles checked, and any other action value toggles iscallspand.
 */
package com.customer.sdpay.Adapters;

import android.view.View;

import com.customer.sdpay.Model.MyBankAccModel;

public final class CheckToggleListener implements View.OnClickListener {
    public final int action;
    public final BankAccountsAdapter adapter;
    public final int position;

    /**
     * The argument order is adapter, position, action. The position is fixed here, so the listener
     * must be recreated when the row is rebound.
     */
    public CheckToggleListener(BankAccountsAdapter s, int i, int i2) {
        this.action = i2;
        this.adapter = s;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = this.position;
                ((MyBankAccModel.Datum) this.adapter.items.get(i)).setChecked(!((MyBankAccModel.Datum) this.adapter.items.get(i)).isChecked());
                // notifyDataSetChanged rebinds every row, so each view reflects the flipped flag.
                this.adapter.notifyDataSetChanged();
                return;
            default:
                int i2 = this.position;
                ((MyBankAccModel.Datum) this.adapter.items.get(i2)).setIscallspand(!((MyBankAccModel.Datum) this.adapter.items.get(i2)).isIscallspand());
                this.adapter.notifyDataSetChanged();
                return;
        }
    }
}
