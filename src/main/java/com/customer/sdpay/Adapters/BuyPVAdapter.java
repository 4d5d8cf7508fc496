/*
 * Shows a list of PV purchase requests in a RecyclerView, one row per BuyPVListModel.Data item.
 * onCreateViewHolder inflates item_buypv into a PvRequestViewHolder. onBindViewHolder then copies
 * into it the reference, requested PV, payment method, date-time, a status label and a 1-based
 * serial number. The item list is the caller's own list, stored without a copy, so changes to it
 * show only after the adapter is notified.
 */
package com.customer.sdpay.Adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.BuyPVListModel;
import com.customer.sdpay.R;

import java.util.ArrayList;
import java.util.List;

public final class BuyPVAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final List<BuyPVListModel.Data> items;

    public PvItemClickListener listener;

    public BuyPVAdapter(FragmentActivity context, ArrayList<BuyPVListModel.Data> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PvRequestViewHolder pvRequestViewHolder = (PvRequestViewHolder) viewHolder;
        String reference = this.items.get(i).getReference();
        String request_pv = this.items.get(i).getRequest_pv();
        String paymentmethod = this.items.get(i).getPaymentmethod();
        String datetime = this.items.get(i).getDatetime();
        String str = "";
        // Status codes map to labels: "0" is Pending, "1" is Approved and "2" is Cancelled.
        // Pending and Cancelled use the same color string. Any other code leaves the status text
        // empty.
        if (this.items.get(i).getStatus().equals("0")) {
            pvRequestViewHolder.statusText.setTextColor(Color.parseColor("#f90e1a"));
            str = "Pending";
        } else if (this.items.get(i).getStatus().equals("1")) {
            pvRequestViewHolder.statusText.setTextColor(Color.parseColor("#77a20a"));
            str = "Approved";
        } else if (this.items.get(i).getStatus().equals("2")) {
            pvRequestViewHolder.statusText.setTextColor(Color.parseColor("#f90e1a"));
            str = "Cancelled";
        }
        pvRequestViewHolder.referenceText.setText(reference);
        pvRequestViewHolder.dateTimeText.setText(datetime);
        pvRequestViewHolder.payTypeText.setText(paymentmethod);
        pvRequestViewHolder.pvRequestText.setText(request_pv);
        StringBuilder sb = new StringBuilder();
        // The serial number is position plus one, so position 0 shows "1". Appending "" only turns
        // the int into text.
        i++;
        sb.append(i);
        sb.append("");
        pvRequestViewHolder.srNoText.setText(sb.toString());
        pvRequestViewHolder.statusText.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PvRequestViewHolder(this, this.inflater.inflate(R.layout.item_buypv, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
