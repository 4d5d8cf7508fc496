package com.payu.socketverification.util;

/** Stand-in: the UPI socket verification config: a = the verification payload sent to the socket, d = seconds between verification checks. */
public class b {
    public String a;
    public int d;
}
