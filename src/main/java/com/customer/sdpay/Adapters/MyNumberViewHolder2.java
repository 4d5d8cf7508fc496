/*
 * Row holder for ContactsAdapter number items. It finds the name, header and number text views
 * once and makes itself the row's click listener. A tap casts the adapter's listener to
 * ResultListenerDispatcher and forwards the row's adapter position to it.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;

public final class MyNumberViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView nameView;
    public final TextView headerView;
    public final TextView numberView;

    public final ContactsAdapter adapter;

    @Override
    public final void onClick(View v) {
        // Read at click time, so a listener set after the holder was created still gets taps. A
        // null listener makes a tap do nothing.
        com.customer.sdpay.Utils.ResultListenerDispatcher listener = (com.customer.sdpay.Utils.ResultListenerDispatcher) this.adapter.listener;
        if (listener != null) {
            // No position check is made, so the listener receives whatever getAdapterPosition
            // returns, including -1 while the list is updating.
            listener.onItemClick(this.getAdapterPosition());
        }
    }

    public MyNumberViewHolder2(ContactsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        this.nameView = (TextView) view.findViewById(R.id.txtmynumbername);
        this.headerView = (TextView) view.findViewById(R.id.txtheader);
        this.numberView = (TextView) view.findViewById(R.id.txtmynumber);
        view.setOnClickListener(this);
    }
}
