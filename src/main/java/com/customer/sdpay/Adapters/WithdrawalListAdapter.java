/*
 * Lists withdrawal records from GetWithdrawallistModel.Data, one row per entry. Each row shows the
 * date, the withdrawal and commission amounts, a status label, the transaction ID, remarks and a
 * serial number. Rows are inflated from item_withdrawlist and wrapped in a WithdrawalViewHolder
 * that exposes the text views filled here.
 */
package com.customer.sdpay.Adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.GetWithdrawallistModel;
import com.customer.sdpay.R;

import java.util.ArrayList;
import java.util.List;

public final class WithdrawalListAdapter extends RecyclerView.Adapter {
    public ItemMarker2 callback;
    /**
     * It is created once from the activity passed in and reused for every row.
     */
    public final LayoutInflater inflater;
    public final List items;

    public WithdrawalListAdapter(FragmentActivity context, ArrayList<GetWithdrawallistModel.Data> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }


    @Override
    public int getItemCount() {
        // items must not be null, because its size is the row count.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_withdrawlist, parent, false);
        return new WithdrawalViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WithdrawalViewHolder holder = (WithdrawalViewHolder) viewHolder;
       String datetime= ((GetWithdrawallistModel.Data)items.get(position)).getDatetime();
        String withdrawal_pv= ((GetWithdrawallistModel.Data)items.get(position)).getWithdrawal_pv();
        String commission_pv= ((GetWithdrawallistModel.Data)items.get(position)).getCommission_pv();
        String status = "";
        // Status codes map to labels: "0" Pending, "1" Approved, "2" Cancelled and "3" On Hold.
        // Approved is shown in green and the other three in red, and any other code shows an empty
        // label.
        if(((GetWithdrawallistModel.Data)items.get(position)).getStatus().equals("0")){
            holder.status.setTextColor(Color.parseColor("#f90e1a"));
            status = "Pending";
        }
        else if(((GetWithdrawallistModel.Data)items.get(position)).getStatus().equals("1")) {
            holder.status.setTextColor(Color.parseColor("#77a20a"));
            status = "Approved";
        }
        else if(((GetWithdrawallistModel.Data)items.get(position)).getStatus().equals("2")) {
            holder.status.setTextColor(Color.parseColor("#f90e1a"));
            status = "Cancelled";
        }
        else if(((GetWithdrawallistModel.Data)items.get(position)).getStatus().equals("3")) {
            holder.status.setTextColor(Color.parseColor("#f90e1a"));
            status = "On Hold";
        }
        String approved_datetime= ((GetWithdrawallistModel.Data)items.get(position)).getapproved_datetime();

       // The date and amounts are shown exactly as the model returns them, without reformatting.
       holder.dateTime.setText(datetime);
        holder.withdraw.setText(withdrawal_pv);
        holder.commission.setText(commission_pv);
        holder.status.setText(status);
        String txn_id= ((GetWithdrawallistModel.Data)items.get(position)).getTransaction_id();
        holder.txnId.setText(txn_id);
        String remarks= ((GetWithdrawallistModel.Data)items.get(position)).getRemarks();
        holder.remarks.setText(remarks);
        // The serial number counts from 1, so the row at position 0 shows "1" and position 4 shows
        // "5".
        int srno= position+1;
        String srNo= srno+"";
        holder.srNo.setText(srNo);
    }

}
