/*
 * Opens a transaction detail screen when a statement row is tapped. The row comes from the
 * statement fragment reached through the TransactionCallback, and its credit and debit strings
 * decide the label. A credit of "0.00" means money sent; otherwise a debit of "0.00" means money
 * received. Firm, amount, date, transaction id, reference and detail go to
 * TransferSuccessFragment, which replaces the content frame.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Model.GetTransactionListModel;
import com.customer.sdpay.R;

public final class TransactionClickListener implements com.customer.sdpay.Adapters.ItemClickListener {
    public final TransactionCallback fragment;

    public TransactionClickListener(TransactionCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        TransferSuccessFragment successFragment = null;
        TransactionStatementFragment statementFragment = fragment.fragment;
        // The match is an exact string compare, so "0" or "0.0" does not count as zero; if both
        // are "0.00", this first branch wins and the debit is shown.
        if (((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getCredit().equals("0.00")) {
            String firm = ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getFirm();
            if (!TextUtils.isEmpty(firm)) {
                // Removes every "(0)" from the firm name, so "ABC(0)" becomes "ABC".
                if (firm.contains("(0)")) {
                    firm = firm.replace("(0)", "");
                }
            }
            String amount = ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getDebit();
            String date = TransactionStatementFragment.formatTransactionDate(statementFragment, ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getAdded_date());
            String transactionId = ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getTransacation_id();
            String reference = ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getReference();
            // The third argument packs the date, transaction id and reference into one string on
            // separate lines.
            successFragment = new TransferSuccessFragment(firm, amount, date + "\n Transaction ID: " + transactionId + "\n Ref No. : " + reference, ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getDetail(), "You Sent to");
        } else if (((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getDebit().equals("0.00")) {
            String firm = ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getFirm();
            if (!TextUtils.isEmpty(firm)) {
                if (firm.contains("(0)")) {
                    firm = firm.replace("(0)", "");
                }
            }
            // Same layout as the sent case, but with the credit amount and the "You Recieved from"
            // heading.
            successFragment = new TransferSuccessFragment(firm, ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getCredit(), (TransactionStatementFragment.formatTransactionDate(statementFragment, ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getAdded_date()) + "\n Transaction ID: " + ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getTransacation_id() + "\n Ref No.: " + ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getReference()), ((GetTransactionListModel.Data) statementFragment.transactions.get(position)).getDetail(), "You Recieved from");
        }
        // A row where neither credit nor debit is exactly "0.00" leaves successFragment null, and
        // the tap does nothing.
        if (successFragment != null) {
            FragmentTransaction transaction = statementFragment.getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, successFragment, null);
            transaction.addToBackStack("myfragment");
            transaction.commit();
        }
    }
}
