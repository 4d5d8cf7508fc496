/*
 * Holds the text views of one PV request row and opens a detail screen when the row is tapped. A
 * tap takes the row's position and reads the matching entry from the fragment's list, reached
 * through the adapter's listener. It turns the entry's status code into a label and replaces
 * content_frame with a TransferSuccessFragment that shows the requested PV, date, reference,
 * status and payment method. The transaction goes on the back stack. When the adapter has no
 * listener, a tap does nothing.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.AdapterItemListener;
import com.customer.sdpay.Fragments.BuyPvStatementFragment;
import com.customer.sdpay.Fragments.BuyPVListCallback;
import com.customer.sdpay.Fragments.TransferSuccessFragment;
import com.customer.sdpay.Model.BuyPVListModel;
import com.customer.sdpay.R;

public final class PvRequestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final BuyPVAdapter adapter;
   public final TextView srNoText;
   public final TextView dateTimeText;
   public final TextView pvRequestText;
   public final TextView payTypeText;
   public final TextView referenceText;
   public final TextView statusText;

   /**
    * Each view is looked up once here. The holder is its own row click listener, so taps arrive in
    * onClick below.
    */
   public PvRequestViewHolder(BuyPVAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.srNoText = (TextView) view.findViewById(R.id.txtsrno);
      this.dateTimeText = (TextView) view.findViewById(R.id.txtdatetime);
      this.pvRequestText = (TextView) view.findViewById(R.id.txtpvreq);
      this.payTypeText = (TextView) view.findViewById(R.id.txtpaytype);
      this.referenceText = (TextView) view.findViewById(R.id.txtref);
      this.statusText = (TextView) view.findViewById(R.id.txtstatus);
      view.setOnClickListener(this);
   }

   @Override
   public final void onClick(View view) {
      // The listener is read at tap time, so one set on the adapter after this holder was made is
      // still used.
      PvItemClickListener listener = this.adapter.listener;
      if (listener != null) {
         // This position indexes the fragment's list, so that list must stay in the
         // same order as the adapter's rows.
         int position = this.getAdapterPosition();
         // getAdapterPosition returns NO_POSITION while the row is being removed or pending a
         // layout, and that value cannot index the list.
         if (position == RecyclerView.NO_POSITION) return;
         BuyPVListCallback callback = ((AdapterItemListener) listener).callback;
         boolean pending = ((BuyPVListModel.Data) callback.fragment.list.get(position)).getStatus().equals("0");
         BuyPvStatementFragment fragment = callback.fragment;
         // Status "0" gives Pending, "1" gives Approved plus the approve date formatted by
         // BuyPvStatementFragment.formatDate, and "2" gives Cancelled; any other code gives an
         // empty label.
         String status = pending ? "Pending"
                 : ((BuyPVListModel.Data) fragment.list.get(position)).getStatus().equals("1")
                 ? "Approved\nApprove Date: " + BuyPvStatementFragment.formatDate(fragment,
                 ((BuyPVListModel.Data) fragment.list.get(position)).getApproved_datetime())
                 : ((BuyPVListModel.Data) fragment.list.get(position)).getStatus().equals("2") ? "Cancelled" : "";
         // The third argument puts the formatted request date, the reference and the status label
         // on separate lines; for status "2" it ends with "Status: Cancelled".
         TransferSuccessFragment successFragment = new TransferSuccessFragment("Sample Wallet",
                 ((BuyPVListModel.Data) fragment.list.get(position)).getRequest_pv(),
                 BuyPvStatementFragment.formatDate(fragment,
                 ((BuyPVListModel.Data) fragment.list.get(position)).getDatetime()) + "\n Reference: "
                 + ((BuyPVListModel.Data) fragment.list.get(position)).getReference() + "\n Status: " + status,
                 "Payment Method: " + ((BuyPVListModel.Data) fragment.list.get(position)).getPaymentmethod(),
                 "You Requested from");
         // getActivity must be non-null, so the fragment has to be attached when the tap arrives.
         FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
         androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.replace(R.id.content_frame, successFragment, null);
         // Adding the transaction to the back stack lets Back pop the detail screen and return to
         // the list.
         transaction.addToBackStack("myfragment");
         transaction.commit();
      }
   }
}
