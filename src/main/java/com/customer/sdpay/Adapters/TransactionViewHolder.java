/*
 * Row holder for TransactionListAdapter. The constructor finds fourteen row views once, twelve
 * TextViews and two LinearLayouts, so binding code can write to them without repeated lookups. The
 * holder also registers itself as the click listener of the whole row. A tap forwards the row's
 * adapter position to the adapter's ItemClickListener.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;

public final class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TransactionListAdapter owner;
    public final TextView serialNumberView;
    public final TextView dateTimeView;
    public final TextView transactionTypeView;
    public final TextView transactionDetailView;
    public final TextView amountView;
    public final TextView balanceView;
    public final TextView firmView;
    public final TextView detailsView;
    public final TextView payerTypeView;
    public final TextView referenceView;
    public final LinearLayout transferTypeLayout;
    public final TextView transferTypeView;
    public final LinearLayout statesLayout;
    public final TextView statusView;

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so one set after the holder was created still
        // receives clicks, and a null listener ignores them. So does a row without a position
        // (-1) while the list is being updated.
        ItemClickListener listener = this.owner.listener;
        if (listener != null && this.getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onItemClick(this.getAdapterPosition());
        }
    }

    /**
     * Each view is looked up by id inside the given row view. An id that the row layout lacks
     * leaves its field null.
     */
    public TransactionViewHolder(TransactionListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.serialNumberView = (TextView) view.findViewById(R.id.txtsrno);
        this.dateTimeView = (TextView) view.findViewById(R.id.txtdatetime);
        this.transactionTypeView = (TextView) view.findViewById(R.id.txttranstype);
        this.transactionDetailView = (TextView) view.findViewById(R.id.txttxndtl);
        this.amountView = (TextView) view.findViewById(R.id.txtamt);
        this.balanceView = (TextView) view.findViewById(R.id.txtbalance);
        this.firmView = (TextView) view.findViewById(R.id.txtfirm);
        this.detailsView = (TextView) view.findViewById(R.id.txtdetails);
        this.payerTypeView = (TextView) view.findViewById(R.id.txtpayertype);
        this.referenceView = (TextView) view.findViewById(R.id.txtreference);
        this.transferTypeLayout = (LinearLayout) view.findViewById(R.id.llTransferType);
        this.transferTypeView = (TextView) view.findViewById(R.id.txtTransferType);
        this.statesLayout = (LinearLayout) view.findViewById(R.id.llStates);
        this.statusView = (TextView) view.findViewById(R.id.txtstatus);
        // Clicks anywhere on the row, not just on one child, reach onClick.
        view.setOnClickListener(this);
    }
}
