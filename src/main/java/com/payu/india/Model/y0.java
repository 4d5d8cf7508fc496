package com.payu.india.Model;

/** Stand-in for a PayU model: b is the pay-mode state name (a PaymentState name). */
public class y0 {
    public String b;
}
