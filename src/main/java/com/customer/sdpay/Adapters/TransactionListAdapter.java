/*
 * Renders transaction history rows from GetTransactionListModel.Data entries into
 * TransactionViewHolder views. The inflater is built once from the activity, and
 * onCreateViewHolder inflates item_transaction with it. onBindViewHolder works out each row from
 * the entry's string fields: the amount and direction, the firm name, the status color, and which
 * optional sections are visible.
 */
package com.customer.sdpay.Adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.GetTransactionListModel;
import com.customer.sdpay.R;

import java.util.ArrayList;
import java.util.List;
import android.view.View;

public final class TransactionListAdapter extends RecyclerView.Adapter {
    public ItemClickListener listener;
    /**
     * Created once from the activity in the constructor and reused for every row that is inflated.
     */
    public final LayoutInflater inflater;
    /**
     * The caller's list, stored as given. It must be non-null and hold Data entries.
     */
    public final List transactions;

    public TransactionListAdapter(FragmentActivity fragmentActivity, ArrayList transactions) {
        this.inflater = LayoutInflater.from(fragmentActivity);
        this.transactions = transactions;
    }

    @Override 
    public final int getItemCount() {
        return this.transactions.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        List list = this.transactions;
        String transacation_id = ((GetTransactionListModel.Data) list.get(i)).getTransacation_id();
        String credit = ((GetTransactionListModel.Data) list.get(i)).getCredit();
        String debit = ((GetTransactionListModel.Data) list.get(i)).getDebit();
        String balance = ((GetTransactionListModel.Data) list.get(i)).getBalance();
        String added_date = ((GetTransactionListModel.Data) list.get(i)).getAdded_date();
        String firm = ((GetTransactionListModel.Data) list.get(i)).getFirm();
        // Firm cleanup: "(0)" is removed first, and later only the text before the first "(" is
        // shown. So "Shop (12)(0)" becomes "Shop (12)" and is finally shown as "Shop ".
        if (!TextUtils.isEmpty(firm) && firm.contains("(0)")) {
            firm = firm.replace("(0)", "");
        }
        transactionViewHolder.detailsView.setText(transacation_id);
        // Direction depends on which side is exactly "0.00". If credit is "0.00", the debit amount
        // is shown as Debit with "To: ". Otherwise, if debit is "0.00", the credit is shown as
        // Credit with "From: ". Each side has its own fixed color. If both are "0.00", the Debit
        // branch wins. If neither is, these four views are not written on this bind.
        if (!TextUtils.isEmpty(credit) && credit.equals("0.00")) {
            transactionViewHolder.amountView.setText("₹" + debit);
            transactionViewHolder.amountView.setTextColor(Color.parseColor("#f54b45"));
            transactionViewHolder.transactionTypeView.setText("Debit");
            transactionViewHolder.payerTypeView.setText("To: ");
        } else if (!TextUtils.isEmpty(debit) && debit.equals("0.00")) {
            transactionViewHolder.amountView.setText("₹" + credit);
            transactionViewHolder.amountView.setTextColor(Color.parseColor("#53de0e"));
            transactionViewHolder.transactionTypeView.setText("Credit");
            transactionViewHolder.payerTypeView.setText("From: ");
        }
        String balanceText = android.support.v4.media.AppHelpers.concat("₹", balance);
        transactionViewHolder.balanceView.setText(balanceText);
        // Detail text falls back to the remarks when the detail field is empty or null.
        String detail = !TextUtils.isEmpty(((GetTransactionListModel.Data) list.get(i)).getDetail()) ? ((GetTransactionListModel.Data) list.get(i)).getDetail() : ((GetTransactionListModel.Data) list.get(i)).getRemarks();
        transactionViewHolder.transactionDetailView.setText(detail);
        String reference = ((GetTransactionListModel.Data) list.get(i)).getReference();
        transactionViewHolder.referenceView.setText(reference);
        transactionViewHolder.dateTimeView.setText(added_date);
        String firmName = firm != null ? firm.split("\\(")[0] : null;
        transactionViewHolder.firmView.setText(firmName);
        // The serial number is one-based, so position 0 shows "1".
        transactionViewHolder.serialNumberView.setText("" + (i + 1));
        // The ID row is hidden only when the ID is exactly empty; a null ID keeps it visible. The
        // ID view's parent must be a LinearLayout.
        if (transacation_id != null && transacation_id.equals("")) {
            ((LinearLayout) transactionViewHolder.detailsView.getParent()).setVisibility(View.GONE);
        } else {
            ((LinearLayout) transactionViewHolder.detailsView.getParent()).setVisibility(View.VISIBLE);
        }
        // The status section appears only when the status is non-empty. Pending, Failed, Success
        // and Refund, compared ignoring case, each set a fixed color; any other status keeps the
        // view's current text color.
        if (!TextUtils.isEmpty(((GetTransactionListModel.Data) list.get(i)).getStatus())) {
            transactionViewHolder.statesLayout.setVisibility(View.VISIBLE);
            String status = ((GetTransactionListModel.Data) list.get(i)).getStatus();
            TextView textView = transactionViewHolder.statusView;
            textView.setText(status);
            if (((GetTransactionListModel.Data) list.get(i)).getStatus().equalsIgnoreCase("Pending")) {
                textView.setTextColor(Color.parseColor("#E98E11"));
            } else if (((GetTransactionListModel.Data) list.get(i)).getStatus().equalsIgnoreCase("Failed")) {
                textView.setTextColor(Color.parseColor("#f3467a"));
            } else if (((GetTransactionListModel.Data) list.get(i)).getStatus().equalsIgnoreCase("Success")) {
                textView.setTextColor(Color.parseColor("#07a659"));
            } else if (((GetTransactionListModel.Data) list.get(i)).getStatus().equalsIgnoreCase("Refund")) {
                textView.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            transactionViewHolder.statesLayout.setVisibility(View.GONE);
        }
        // The transfer-type section is shown with its text when a value is present. The early
        // return skips the hide step below it.
        if (!TextUtils.isEmpty(((GetTransactionListModel.Data) list.get(i)).getTransferType())) {
            transactionViewHolder.transferTypeLayout.setVisibility(View.VISIBLE);
            transactionViewHolder.transferTypeView.setText(((GetTransactionListModel.Data) list.get(i)).getTransferType());
            return;
        }
        transactionViewHolder.transferTypeLayout.setVisibility(View.GONE);
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_transaction against the parent without attaching it, since RecyclerView
        // attaches the row view itself.
        return new TransactionViewHolder(this, this.inflater.inflate(R.layout.item_transaction, viewGroup, false));
    }
}
