package com.payu.socketverification.bean;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

/** Stand-in for the PayU socket-verification holder (not in the tree): the one listener the socket events report to. */
public enum a {
    SINGLETON;

    public PayUSocketEventListener a;
}
