package com.payu.socketverification.interfaces;

/** Stand-in for the PayU socket-verification listener (PayU socket SDK not in the tree): the callbacks its callers use and implement. */
public interface PayUSocketEventListener {
    void errorReceived(int code, String message);

    void onSocketCreated();

    void getSocketResult(String tag, String data, String response, boolean isError);

    void transactionCancelled();
}
