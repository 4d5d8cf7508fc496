package com.payu.base.models;

/**
 * Payment request parameters given by the merchant; amount is a decimal string ("100.00"),
 * payUSIParams set for a recurring (standing-instruction) payment.
 */
public class PayUPaymentParams {

    private String amount;
    private String transactionId;
    private String udf1;
    private PayUSIParams payUSIParams;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /** Merchant's own field sent with the payment (the customer's login id). */
    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    /** Standing-instruction details; null for a one-time payment. */
    public PayUSIParams getPayUSIParams() {
        return payUSIParams;
    }

    public void setPayUSIParams(PayUSIParams payUSIParams) {
        this.payUSIParams = payUSIParams;
    }
}
