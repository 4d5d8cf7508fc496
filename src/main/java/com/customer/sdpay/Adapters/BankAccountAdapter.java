/*
 * Fills item_mybank rows from a list of MyBankAccModel.Datum with the beneficiary name, account
 * number, bank, IFSC, address and a reformatted date added. Each bind gives the row and its delete
 * button their own ActionClickListener2 for that position, using action 0 for the row and 1 for
 * delete. selectionMode decides whether delete buttons show. The adapter keeps the list reference
 * it is given, so the caller must notify it after changing the list.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.MyBankAccModel;
import com.customer.sdpay.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class BankAccountAdapter extends RecyclerView.Adapter {
    /**
     * Read by BeneficiaryViewHolder.onClick at click time, so it can be set after rows exist.
     */
    public Marker listener;
    public final LayoutInflater inflater;
    /**
     * Every element is cast to MyBankAccModel.Datum at bind time; any other type throws
     * ClassCastException.
     */
    public final List items;
    /**
     * 0 hides every delete button and any other value shows them. A change only reaches rows when
     * they are next bound.
     */
    public int selectionMode = 0;

    public BankAccountAdapter(Context context, List items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder u, final int position) {
        BeneficiaryViewHolder holder = (BeneficiaryViewHolder) u;
        holder.nameView.setText(((MyBankAccModel.Datum) this.items.get(position)).getBeneficiaryName());
        String accountNumber = ((MyBankAccModel.Datum) this.items.get(position)).getBeneficiaryAccNo();
        holder.accountView.setText(accountNumber);
        String bankName = ((MyBankAccModel.Datum) this.items.get(position)).getBankName();
        holder.bankView.setText(bankName);
        String ifsc = ((MyBankAccModel.Datum) this.items.get(position)).getBeneficiaryIfscCode();
        holder.ifscView.setText(ifsc);
        String address = ((MyBankAccModel.Datum) this.items.get(position)).getAddress();
        holder.addressView.setText(address);
        String dateString = ((MyBankAccModel.Datum) this.items.get(position)).getDateAdded();
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays null when parsing fails, so the raw server string is shown unchanged.
        Date date = null;
        try {
            date = originalFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Same fields as the input pattern, reordered to day first.
        DateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = date == null ? dateString : targetFormat.format(date);
        holder.dateView.setText(formattedDate);
        // The position is captured at bind time, so rows that move without being rebound report
        // their old index.
        holder.itemView.setOnClickListener(new ActionClickListener2(this, position, 0));
        ActionClickListener2 actionClickListener2 = new ActionClickListener2(this, position, 1);
        TextView textView = holder.deleteView;
        textView.setOnClickListener(actionClickListener2);
        if (this.selectionMode == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflatedView = this.inflater.inflate(R.layout.item_mybank, parent, false);
        return new BeneficiaryViewHolder(this, inflatedView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
