/*
 * A view holder for a membership card row that keeps the row's generated binding and its owning
 * CardAdapter; ActionClickListener reads that adapter's listener.
 */
package com.customer.sdpay.Adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.databinding.RawMembershipBinding;

public final class MembershipRowHolder extends RecyclerView.ViewHolder {

    public final RawMembershipBinding binding;
    public final CardAdapter adapter;

    public MembershipRowHolder(CardAdapter adapter, RawMembershipBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
