package com.payu.socketverification.interfaces;

/** Stand-in: PayU UPI socket verification's listener: socket ready, the transaction result, an error or a cancel. */
public interface PayUSocketEventListener {
    void errorReceived(int code, String message);

    void onSocketCreated();

    void getSocketResult(String tag, String data, String response, boolean isError);

    void transactionCancelled();
}
