package com.payu.upisdk.upiintent;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/** Stand-in for the PayU UPI SDK's payment response fragment (not in the tree): its loader n, dismissed once the response page has loaded. */
public class PaymentResponseUpiSdkFragment extends Fragment {
    public Dialog n;

    /** Tells PayU that the user left the payment, off the main thread (DispatchRunnable kind 5). */
    public void postToPaytxn() {
        new Thread(new com.payu.gpay.intent.DispatchRunnable(this, 5)).start();
    }

    /** Logs an SDK event (name, value). */
    public void a(String event, String value) {
        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose(event + " " + value);
    }

    /** A socket error ends the wait like a cancel. */
    public void errorReceived(int code, String message) {
        transactionCancelled();
    }

    /** The socket is open; the loader stays until a result arrives. */
    public void onSocketCreated() {
    }

    /** A result ends the wait: the loader goes and the screen closes. */
    public void getSocketResult(String tag, String data, String response, boolean isError) {
        transactionCancelled();
    }

    public void transactionCancelled() {
        if (n != null) {
            n.dismiss();
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
