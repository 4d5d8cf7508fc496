/*
 * Footer row holder whose item view is the view returned by binding.g().
 */
package com.customer.sdpay.Adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.n;

public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(n binding) {
        super(binding.g());
    }
}
