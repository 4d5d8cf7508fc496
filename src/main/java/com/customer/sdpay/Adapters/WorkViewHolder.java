/*
 * Uses the result of g() on the given object as the ViewHolder's item view.
 */
package com.customer.sdpay.Adapters;

import androidx.recyclerview.widget.RecyclerView;

public final class WorkViewHolder extends RecyclerView.ViewHolder {

    public WorkViewHolder(androidx.work.impl.model.n workSpec) {
        super(workSpec.g());
    }
}
