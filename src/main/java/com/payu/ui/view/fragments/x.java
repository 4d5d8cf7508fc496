package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.CheckoutViewModel;

/** Stand-in for PayU checkout's payment-options fragment (not in the tree): s is the checkout's view model, R the bank name its tile events carry. */
public class x extends Fragment {
    public CheckoutViewModel s;
    public String R;
}
