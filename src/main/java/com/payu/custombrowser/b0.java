package com.payu.custombrowser;

import android.util.Log;

import androidx.fragment.app.Fragment;

/** Stand-in for the PayU custom browser's payment page fragment (not in the tree): cancelling the transaction closes its screen unpaid. */
public class b0 extends Fragment {
    public static int d0;

    /** The user cancels the transaction (reason as the analytics event names it). */
    public void u(String reason) {
        Log.d("PayUCustomBrowser", "Transaction cancelled: " + reason);
        if (getActivity() != null) getActivity().finish();
    }
}
