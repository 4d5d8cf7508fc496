/*
 * Holds the views of one order row and opens the order details screen when the row is tapped. The
 * constructor finds the text views and bill-status layout that MyOrdersAdapter fills during
 * binding, and it registers this holder as the row's click listener. On a click, it reaches
 * MyOrdersFragment through the adapter's listener cast to TransferItemListener and passes the
 * tapped order's fields as string extras to MyOrderDetailsActivity.
 */
package com.customer.sdpay.Adapters;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.MyOrderDetailsActivity;
import com.customer.sdpay.Fragments.MyOrdersFragment;
import com.customer.sdpay.Fragments.TransferItemListener;
import com.customer.sdpay.R;

public final class MyOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView operatorName, serviceNo, transactionId, paymentStatus, billStatus, paymentMethod, amount, date, billType;
    public final MyOrdersAdapter adapter;
    public final LinearLayout billStatusLayout;

    public MyOrderViewHolder(MyOrdersAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        billType = itemView.findViewById(R.id.txtbilltype);
        billStatusLayout = itemView.findViewById(R.id.llbillstatus);
        operatorName = itemView.findViewById(R.id.txtoperator);
        serviceNo = itemView.findViewById(R.id.txtserviceno);
        transactionId = itemView.findViewById(R.id.txttxnid);
        paymentStatus = itemView.findViewById(R.id.txtpaystatus);
        billStatus = itemView.findViewById(R.id.txtbillstatus);
        paymentMethod = itemView.findViewById(R.id.txtpaymethod);
        amount = itemView.findViewById(R.id.txtamount);
        date = itemView.findViewById(R.id.txtdate);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // The listener is read at click time, so one set after the row was bound still works;
        // while it is null, taps are ignored.
        ItemListener listener = adapter.listener;
        if (listener != null) {
            // The order is taken from the fragment's items, not the adapter's list, so both
            // must hold the same orders in the same order.
            int position = getAdapterPosition();
            // NO_POSITION is returned while the row is being removed or before a pending data
            // change is laid out; returning avoids indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Any ItemListener other than a TransferItemListener makes this cast throw
            // ClassCastException.
            MyOrdersFragment fragment = ((TransferItemListener) listener).ordersCallback.fragment;
            // Open the order details screen with the clicked order's fields
            fragment.startActivity(new Intent(fragment.getActivity(), MyOrderDetailsActivity.class)
                    .putExtra("Bill_type", fragment.items.get(position).getBill_type())
                    .putExtra("Operator_name", fragment.items.get(position).getOperator_name())
                    .putExtra("Mobile_no", fragment.items.get(position).getMobile_no())
                    .putExtra("Trans_id", fragment.items.get(position).getTrans_id())
                    .putExtra("Payment_method", fragment.items.get(position).getPayment_method())
                    .putExtra("Amount", fragment.items.get(position).getAmount())
                    .putExtra("Date_added", fragment.items.get(position).getDate_added())
                    .putExtra("Payment_status", fragment.items.get(position).getPayment_status())
                    .putExtra("Bill_status", fragment.items.get(position).getBill_status()));
        }
    }

}
