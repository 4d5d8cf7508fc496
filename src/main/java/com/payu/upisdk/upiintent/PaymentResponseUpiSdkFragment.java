package com.payu.upisdk.upiintent;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/** Stand-in for the PayU UPI SDK's payment response fragment (not in the tree): its loader n, dismissed once the response page has loaded. */
public class PaymentResponseUpiSdkFragment extends Fragment {
    public Dialog n;
}
