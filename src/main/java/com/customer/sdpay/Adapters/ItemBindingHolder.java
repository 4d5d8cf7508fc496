/*
 * Row holder that takes its item view from the given binding, cast to CardView, and keeps both
 * that binding and the owning CardMonthReportAdapter in final fields.
 */
package com.customer.sdpay.Adapters;

import androidx.appcompat.widget.g4;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemBindingHolder extends RecyclerView.ViewHolder {
    public final g4 binding;
    public final CardMonthReportAdapter adapter;

    public ItemBindingHolder(CardMonthReportAdapter adapter, g4 variable) {
        super((CardView) variable.a);
        this.adapter = adapter;
        this.binding = variable;
    }
}
