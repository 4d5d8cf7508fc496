/*
 * Opens a detail screen when a row in a transaction list is tapped. The row is read from the list
 * held by the callback's fragment. A credit of exactly "0.00" marks money sent, and a debit of
 * exactly "0.00" marks money received. Either case builds a TransferSuccessFragment from the row's
 * firm, amount, formatted date, transaction id and remarks, and puts it into content_frame on the
 * back stack.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Adapters.ItemClickListener;
import com.customer.sdpay.Model.GetTransactionListModel;
import com.customer.sdpay.R;

public final class TransactionClickListener2 implements ItemClickListener {
    public final TransactionListCallback callback;

    public TransactionClickListener2(TransactionListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(int position) {
        Fragment fragment = null;
        // These are exact string matches, so "0" or "0.000" do not count as zero. A row where
        // neither side is "0.00" leaves fragment null and the tap does nothing, and a row where
        // both are "0.00" takes this sent branch.
        if (((GetTransactionListModel.Data) callback.fragment.items.get(position)).getCredit().equals("0.00")) {

            String sendTo = ((GetTransactionListModel.Data) callback.fragment.items.get(position)).getFirm();
            // Every "(0)" in the firm is removed; for example, "Shop(0)" becomes "Shop".
            if (!TextUtils.isEmpty(sendTo) && sendTo.contains("(0)")) {
                sendTo = sendTo.replace("(0)", "");
            }
            // The arguments are the name, the amount, the formatted date followed by the
            // transaction id, the remarks line and the heading text.
            fragment = new TransferSuccessFragment(
                    sendTo,
                    ((GetTransactionListModel.Data) callback.fragment.items.get(position)).getDebit(),
                    EarningsStatementFragment.formatDate(callback.fragment, ((GetTransactionListModel.Data) callback.fragment.items.get(position)).getAdded_date()) + "\n Transaction ID: " + ((GetTransactionListModel.Data) callback.fragment.items.get(position)).getTransacation_id(),
                    "With \nRemarks: " + ((GetTransactionListModel.Data) callback.fragment.items.get(position)).getDetail(), "You Sent to");
        } else if (((GetTransactionListModel.Data) callback.fragment.items.get(position)).getDebit().equals("0.00")) {

            String sendTo = ((GetTransactionListModel.Data) callback.fragment.items.get(position)).getFirm();
            if (!TextUtils.isEmpty(sendTo) && sendTo.contains("(0)")) {
                sendTo = sendTo.replace("(0)", "");
            }
            fragment = new TransferSuccessFragment(
                    sendTo,
                    ((GetTransactionListModel.Data) callback.fragment.items.get(position)).getCredit(),
                    EarningsStatementFragment.formatDate(callback.fragment, ((GetTransactionListModel.Data) callback.fragment.items.get(position)).getAdded_date()) + "\n Transaction ID: " + ((GetTransactionListModel.Data) callback.fragment.items.get(position)).getTransacation_id(),
                    "With \nRemarks: " + ((GetTransactionListModel.Data) callback.fragment.items.get(position)).getDetail(), "You Recieved from");
        }

        if (fragment != null) {
            // The screen replaces content_frame and is added to the back stack, so back returns to
            // the list.
            FragmentManager fm = callback.fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.content_frame, fragment, null);
            ft.addToBackStack("myfragment");
            ft.commit();

        }
    }
}
