package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

/** Stand-in: PayU checkout's payment-tiles fragment (BNPL, UPI); R is the bank name its tile events carry. */
public class x extends Fragment {
    public String R;
}
