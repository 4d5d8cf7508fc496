package com.payu.socketverification.socket;

/** Stand-in: the UPI socket verification's listener, told when the user cancels the transaction from its dialog. */
public interface b {
    void onTranscationCancelled();
}
