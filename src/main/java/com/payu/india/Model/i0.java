package com.payu.india.Model;

/** Stand-in for a PayU model: b is the id that candidate lists are filtered by. */
public class i0 {
    public String b;
}
