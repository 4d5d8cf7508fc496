/*
 * Holds the five String values of a UPI intent request. GatewayApiCallback fills it from
 * PaymentDetailsModel and hands it to the UPI payment view model. Every field, the amount
 * included, is text.
 */
package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * UPI intent request of one client transaction.
 */
public class IntentUpiRequestModel implements Serializable {
    private String clientTxnid;
    /**
     * Set from String.valueOf of the computed BigDecimal total, which keeps its scale, so a total
     * of 105.90 arrives as "105.90", not "105.9".
     */
    private String txnAmount;
    private String payerName;
    private String payerEmail;
    /**
     * Filled from PaymentDetailsModel.getPayerMobNumber, whose name differs from this field's.
     */
    private String payerMobile;

    public IntentUpiRequestModel(String clientTxnid, String txnAmount, String payerName, String payerEmail, String payerMobile) {
        this.clientTxnid = clientTxnid;
        this.txnAmount = txnAmount;
        this.payerName = payerName;
        this.payerEmail = payerEmail;
        this.payerMobile = payerMobile;
    }

    public String getClientTxnid() {
        return clientTxnid;
    }

    public void setClientTxnid(String clientTxnid) {
        this.clientTxnid = clientTxnid;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerEmail() {
        return payerEmail;
    }

    public void setPayerEmail(String payerEmail) {
        this.payerEmail = payerEmail;
    }

    public String getPayerMobile() {
        return payerMobile;
    }

    public void setPayerMobile(String payerMobile) {
        this.payerMobile = payerMobile;
    }
}
