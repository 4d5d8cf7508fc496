package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Adapters.ItemClickListener;
import com.customer.sdpay.R;

/**
 * Opens a receipt screen for the tapped transaction row.
 */
public final class TransactionClickListener2 implements ItemClickListener {
    public final TransactionListCallback callback;

    public TransactionClickListener2(TransactionListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(int position) {
        Fragment fragment = null;
        // A credit of exactly "0.00" marks a sent transfer, and a debit of "0.00" marks a received
        // one. This is a string match, so "0" or "0.000" match neither, and such rows open
        // nothing.
        if (callback.fragment.items.get(position).getCredit().equals("0.00")) {

            String sendTo = callback.fragment.items.get(position).getFirm();
            // Every occurrence of "(0)" is stripped from the displayed name, not just the first.
            if (!TextUtils.isEmpty(sendTo) && sendTo.contains("(0)")) {
                sendTo = sendTo.replace("(0)", "");
            }
            fragment = new TransferSuccessFragment(
                    sendTo,
                    callback.fragment.items.get(position).getDebit(),
                    TransactionListFragment.formatDate(callback.fragment, callback.fragment.items.get(position).getAdded_date()) + "\n Transaction ID: " + callback.fragment.items.get(position).getTransacation_id(),
                    "With \nRemarks: " + callback.fragment.items.get(position).getDetail(), "You Sent to");
        } else if (callback.fragment.items.get(position).getDebit().equals("0.00")) {

            String sendTo = callback.fragment.items.get(position).getFirm();
            if (!TextUtils.isEmpty(sendTo) && sendTo.contains("(0)")) {
                sendTo = sendTo.replace("(0)", "");
            }
            fragment = new TransferSuccessFragment(
                    sendTo,
                    callback.fragment.items.get(position).getCredit(),
                    TransactionListFragment.formatDate(callback.fragment, callback.fragment.items.get(position).getAdded_date()) + "\n Transaction ID: " + callback.fragment.items.get(position).getTransacation_id(),
                    "With \nRemarks: " + callback.fragment.items.get(position).getDetail(), "You Recieved from");
        }

        // Only rows matching one of the two cases navigate.
        if (fragment != null) {
            // Requires the list fragment to still be attached to an activity.
            FragmentManager fm = callback.fragment.getActivity().getSupportFragmentManager();
            androidx.fragment.app.a ft = new androidx.fragment.app.a(fm);
            ft.f(R.id.content_frame, fragment, null);
            ft.c("myfragment");
            ft.h();

        }
    }
}
