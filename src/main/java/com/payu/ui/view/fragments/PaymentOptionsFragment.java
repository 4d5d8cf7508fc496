// Plain stand-in for the PayU checkout's payment-option tiles (not in the first commit; a billing service).
package com.payu.ui.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.payu.ui.viewmodel.CheckoutViewModel;

/** The checkout's option tiles: net banking and debit card, opened through the checkout view model. */
public class PaymentOptionsFragment extends Fragment {
    public CheckoutViewModel viewModel;
    public Button netBankingButton;
    public Button cardButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(CheckoutViewModel.class);
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        netBankingButton = new Button(context);
        netBankingButton.setText("Net banking");
        netBankingButton.setOnClickListener(new PaymentOptionClickListener(this, 0));
        root.addView(netBankingButton);
        cardButton = new Button(context);
        cardButton.setText("Debit card");
        cardButton.setOnClickListener(new PaymentOptionClickListener(this, 1));
        root.addView(cardButton);
        return root;
    }
}
