package com.bridelia.gateway.android.sdk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridelia.gateway.android.sdk.models.ActiveMapping;
import com.customer.sdpay.Adapters.SdkAdapterClickDispatcher;

import java.util.ArrayList;

/** Stand-in: BrideLia bank list (net banking): the bank name of each mapping in c; a tapped row goes to b with its position as the view's tag. */
public final class BankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ActiveMapping> c;
    public final View.OnClickListener b;

    public BankListAdapter(ArrayList<ActiveMapping> c, View.OnClickListener b) {
        this.c = c;
        this.b = b;
    }

    @Override
    public int getItemCount() {
        return c.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(c.get(position).getEndpoint().getBankName());
        holder.itemView.setOnClickListener(new SdkAdapterClickDispatcher(position, 12, this));
    }
}
