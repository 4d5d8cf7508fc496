/*
 * Caches the TextViews of an item_mybank row so that BankAccountAdapter.onBindViewHolder can fill
 * them without repeated lookups. The holder keeps its adapter so that a click can reach the
 * adapter's listener field.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;

public final class BeneficiaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Shown or hidden on each bind according to the adapter's selectionMode.
     */
    public final TextView deleteView;
    public final TextView nameView;
    public final TextView accountView;
    public final TextView bankView;
    public final TextView ifscView;
    public final TextView addressView;
    public final TextView dateView;
    public final BankAccountAdapter adapter;

    public BeneficiaryViewHolder(BankAccountAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = view.findViewById(R.id.txtbeneficiaryName);
        LinearLayout billStatusLayout = view.findViewById(R.id.llbillstatus);
        this.accountView = view.findViewById(R.id.txtbeneficiaryAccNo);
        this.bankView = view.findViewById(R.id.txtbank_name);
        this.ifscView = view.findViewById(R.id.txtbeneficiaryIfscCode);
        this.addressView = view.findViewById(R.id.txtaddress);
        TextView amountView = view.findViewById(R.id.txtamount);
        this.dateView = view.findViewById(R.id.txtdate);
        this.deleteView = view.findViewById(R.id.btndelete);
        // A View keeps only one click listener, so the ActionClickListener2 that onBindViewHolder
        // sets on itemView replaces this one once the row is bound.
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The listener is read at click time; when it is null the click does nothing.
        Marker marker = this.adapter.listener;
        if (marker != null) {
            marker.getClass();
            getAdapterPosition();
        }
    }
}
