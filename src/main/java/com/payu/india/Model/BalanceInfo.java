package com.payu.india.Model;

/** Stand-in: the balance the PayU server reports for a closed-loop (Sodexo) card. */
public class BalanceInfo {
    public String balance;
}
