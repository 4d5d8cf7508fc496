/*
 * Wraps the view obtained from its constructor argument as a RecyclerView row holder.
 */
package com.customer.sdpay.Adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.n;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(n binding) {
        super(binding.g());
    }
}
