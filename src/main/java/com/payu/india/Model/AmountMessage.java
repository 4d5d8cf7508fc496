/*
 * Mutable pair of an amount and a message, with no behaviour.
 */
package com.payu.india.Model;

public final class AmountMessage {
    public double amount;
    public String message;
}
