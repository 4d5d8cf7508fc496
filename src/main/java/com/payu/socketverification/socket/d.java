package com.payu.socketverification.socket;

/** Stand-in for the PayU socket-verification event types (not in the tree); h kind 26 picks its branch by the ordinal, in this order. */
public enum d {
    ON_CONNECT,
    ON_CONNECT_ERROR,
    ON_DISCONNECT,
    ON_UPI_UPDATE,
    ON_UPI_VERIFICATION_RESPONSE
}
