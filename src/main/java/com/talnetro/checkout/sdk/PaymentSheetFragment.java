package com.talnetro.checkout.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Payment status sheet with the details of the finished payment (status, amount, transaction id
 * from the "TransactionDetails" preferences). Hiding it (DismissOnHideCallback) dismisses it.
 */
public final class PaymentSheetFragment extends CheckoutSheet {

    /** One hide callback for the sheet's life; the behaviour keeps a callback only once. */
    final DismissOnHideCallback hideCallback = new DismissOnHideCallback(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_payment_successful_with_details_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(new BottomSheetShowListener(this, 8));
        SharedPreferences details = requireActivity().getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE);
        TextView transactionIdView = view.findViewById(ViewIds.transactionIDTextView);
        if (transactionIdView != null) {
            transactionIdView.setText(details.getString("transactionId", ""));
        }
        TextView amountView = view.findViewById(ViewIds.transactionAmountTextView);
        if (amountView != null) {
            amountView.setText(details.getString("amount", ""));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.addBottomSheetCallback(hideCallback);
        }
    }
}
