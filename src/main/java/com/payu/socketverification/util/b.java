package com.payu.socketverification.util;

/**
 * Stand-in for the PayU socket-verification settings (not in the tree): a the verification request
 * sent on the socket, c the socket wait and d the verification re-check delay (seconds), e the
 * short-polling interval in seconds (as text).
 */
public class b {
    public String a;
    public int c;
    public int d;
    public String e;
}
