/*
 * Row holder for PaymentAdapter whose root view is the CardView taken from the given u object's
 * b_2 field; that object is kept as workSpec.
 */
package com.customer.sdpay.Adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class WorkSpecViewHolder extends RecyclerView.ViewHolder {
    public final PaymentAdapter adapter;
    public final androidx.work.impl.model.u workSpec;

    public WorkSpecViewHolder(PaymentAdapter adapter, androidx.work.impl.model.u productItem) {
        super((CardView) productItem.b_2);
        this.adapter = adapter;
        this.workSpec = productItem;
    }
}
