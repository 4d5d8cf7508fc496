package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;

/**
 * Holds one contact row. The whole row view is the click target.
 */
public final class MyNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public final ContactsAdapter listener;
    public final ImageView iconView;
    public final TextView nameText, headerText, numberText;


    public MyNumberViewHolder(ContactsAdapter listener , View view) {
        super(view);

        this.listener = listener;



        nameText = view.findViewById(R.id.txtmynumbername);
        headerText = view.findViewById(R.id.txtheader);
        numberText = view.findViewById(R.id.txtmynumber);
        iconView = view.findViewById(R.id.imvicon);

        view.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // The click is ignored when the adapter has no listener. The position is read at click
        // time, so it follows moved rows. A row that is gone (RecyclerView.NO_POSITION) ignores the click.
        com.customer.sdpay.Utils.SelectionListenerDispatcher itemClickListener = (com.customer.sdpay.Utils.SelectionListenerDispatcher) listener.listener;
        if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(getAdapterPosition());
        }

    }
}
