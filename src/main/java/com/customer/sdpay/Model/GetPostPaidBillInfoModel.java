/*
 * Receives a bill reply. Gson fills the top-level status, response_code and message, the bill's
 * name, amount and dates, an Integer amountChangable, and a nested BillFetch with payment flags
 * and its own amount. Every top-level value except amountChangable and bill_fetch is text, so
 * numbers are compared or parsed as strings.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A fetched bill. status "true" with response_code "1" means amount, name and dates are filled.
 */
public class GetPostPaidBillInfoModel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("response_code")
    @Expose
    private String response_code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("billdate")
    @Expose
    private String billdate;

    @SerializedName("duedate")
    @Expose
    private String duedate;

    /**
     * A boxed Integer, so a missing key reads as null rather than 0. Unboxing it, for example in a
     * comparison with an int, then throws NullPointerException.
     */
    @SerializedName("amountChangable")
    @Expose
    private Integer amountChangable;

    /**
     * Both this object and the top level carry an amount field. They are read separately, and
     * nothing here ties one to the other.
     */
    @SerializedName("bill_fetch")
    @Expose
    private BillFetch bill_fetch;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public Integer getAmountChangable() {
        return amountChangable;
    }

    public void setAmountChangable(Integer amountChangable) {
        this.amountChangable = amountChangable;
    }

    public BillFetch getBill_fetch() {
        return bill_fetch;
    }

    public void setBill_fetch(BillFetch bill_fetch) {
        this.bill_fetch = bill_fetch;
    }

    public static class BillFetch {

        /**
         * Primitive booleans, so an absent key leaves false. A reply without acceptPayment
         * therefore looks the same as one that sends false.
         */
        @SerializedName("acceptPayment")
        @Expose
        private boolean acceptPayment;

        @SerializedName("acceptPartPay")
        @Expose
        private boolean acceptPartPay;

        /**
         * Text, like the outer amount, so arithmetic needs parsing first, for example "499.00"
         * parsed as 499.0.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        public boolean isAcceptPayment() {
            return acceptPayment;
        }

        public void setAcceptPayment(boolean acceptPayment) {
            this.acceptPayment = acceptPayment;
        }

        public boolean isAcceptPartPay() {
            return acceptPartPay;
        }

        public void setAcceptPartPay(boolean acceptPartPay) {
            this.acceptPartPay = acceptPartPay;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
