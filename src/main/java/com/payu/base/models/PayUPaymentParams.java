package com.payu.base.models;

/**
 * Payment request parameters given by the merchant; amount is a decimal string ("100.00"),
 * payUSIParams set for a recurring (standing-instruction) payment.
 */
public class PayUPaymentParams {

    private String amount;
    private PayUSIParams payUSIParams;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /** Standing-instruction details; null for a one-time payment. */
    public PayUSIParams getPayUSIParams() {
        return payUSIParams;
    }

    public void setPayUSIParams(PayUSIParams payUSIParams) {
        this.payUSIParams = payUSIParams;
    }
}
