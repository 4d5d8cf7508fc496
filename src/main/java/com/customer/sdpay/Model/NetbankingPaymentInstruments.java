/*
 * Holds a payment type and a bank id with plain accessors; bankId starts as an empty string and
 * type starts as null.
 */
package com.customer.sdpay.Model;

public class NetbankingPaymentInstruments {
    String type;
    String bankId="";

    public String getBankId() {
        return bankId;
    }

    public String getType() {
        return type;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
