package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.PaymentDetailsViewModel;

/** Stand-in: PayU checkout's UPI / EMI / BNPL details fragment: its input F (in the frame D), the input's text before the last edit Q and its view model s. */
public class f0 extends Fragment {
    public String Q = "";
    public PaymentDetailsViewModel s;
    public View D;
    public EditText F;
}
