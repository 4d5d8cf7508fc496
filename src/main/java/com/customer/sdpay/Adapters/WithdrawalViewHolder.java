/*
 * Holds one row of the withdrawal list, finding its seven text views once, and handles taps on the
 * row. A tap reads the item at the row's adapter position from the list fragment reached through
 * the adapter's callback. Only for status "1" does it open a TransferSuccessFragment with the
 * item's request_pv, the reformatted time and the status word. That fragment replaces
 * content_frame and goes on the back stack, so Back returns to the list.
 */
package com.customer.sdpay.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.AdapterListenerWrapper;
import com.customer.sdpay.Fragments.TransferSuccessFragment;
import com.customer.sdpay.Fragments.WithdrawalListCallback;
import com.customer.sdpay.Model.GetWithdrawallistModel;
import com.customer.sdpay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class WithdrawalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final WithdrawalListAdapter adapter;
    public final TextView commission;
    public final TextView dateTime;
    public final TextView remarks;
    public final TextView srNo;
    public final TextView status;
    public final TextView txnId;
    public final TextView withdraw;

    public WithdrawalViewHolder(WithdrawalListAdapter withdrawalListAdapter, View view) {
        super(view);
        this.adapter = withdrawalListAdapter;
        this.srNo = (TextView) view.findViewById(R.id.txtsrno);
        this.dateTime = (TextView) view.findViewById(R.id.txtdatetime);
        this.withdraw = (TextView) view.findViewById(R.id.txtwithdraw);
        this.commission = (TextView) view.findViewById(R.id.txtcomission);
        this.status = (TextView) view.findViewById(R.id.txtstatus);
        this.remarks = (TextView) view.findViewById(R.id.txtremarks);
        this.txnId = (TextView) view.findViewById(R.id.txttxnid);
        // The holder is its own click listener, so every tap on the row goes to onClick.
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemMarker2 itemMarker2 = this.adapter.callback;
        // When the adapter has no callback, taps do nothing.
        if (itemMarker2 != null) {
            // This position indexes the fragment's items list, so that list must follow the
            // adapter's rows in the same order.
            int adapterPosition = getAdapterPosition();
            String str = "";
            // The callback is cast to AdapterListenerWrapper to reach its owner, whose
            // listFragment holds the items of this list.
            WithdrawalListCallback withdrawalListCallback = ((AdapterListenerWrapper) itemMarker2).owner;
            // Maps the status code to a word: "0" Pending, "1" Approved, "2" Cancelled, "3" On
            // Hold. Any other code leaves the word empty.
            if (((GetWithdrawallistModel.Data) withdrawalListCallback.listFragment.items.get(adapterPosition)).getStatus().equals("0")) {
                str = "Pending";
            } else if (((GetWithdrawallistModel.Data) withdrawalListCallback.listFragment.items.get(adapterPosition)).getStatus().equals("1")) {
                str = "Approved";
            } else if (((GetWithdrawallistModel.Data) withdrawalListCallback.listFragment.items.get(adapterPosition)).getStatus().equals("2")) {
                str = "Cancelled";
            } else if (((GetWithdrawallistModel.Data) withdrawalListCallback.listFragment.items.get(adapterPosition)).getStatus().equals("3")) {
                str = "On Hold";
            }
            // Only approved items open the detail screen; for any other status the tap ends after
            // the mapping above.
            if (((GetWithdrawallistModel.Data) withdrawalListCallback.listFragment.items.get(adapterPosition)).getStatus().equals("1")) {
                String request_pv = ((GetWithdrawallistModel.Data) withdrawalListCallback.listFragment.items.get(adapterPosition)).getRequest_pv();
                StringBuilder message = new StringBuilder();
                String datetime = ((GetWithdrawallistModel.Data) withdrawalListCallback.listFragment.items.get(adapterPosition)).getDatetime();
                // The server time in yyyy-MM-dd HH:mm:ss form is shown again as h:mm a, d MMM
                // yyyy.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    date = simpleDateFormat.parse(datetime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The message has two lines: the reformatted time, then " Status: " with the word
                // from above, which is always Approved on this path.
                message.append(new SimpleDateFormat("h:mm a, d MMM yyyy").format(date));
                message.append("\n Status: " + str);
                // The constructor receives a fixed heading, the item's request_pv, the built
                // message, an empty string and the request wording; TransferSuccessFragment
                // decides where each is placed.
                TransferSuccessFragment transferSuccessFragment = new TransferSuccessFragment("ACME FINTECH LTD", request_pv, message.toString(), "", "You Requested Withdrawal from");
                FragmentManager supportFragmentManager = withdrawalListCallback.listFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, transferSuccessFragment, null);
                // Putting the transaction on the back stack under "myfragment" lets Back restore
                // the replaced list.
                transaction.addToBackStack("myfragment");
                transaction.commit();
            }
        }
    }
}
