/*
 * Gson reads a status string and an array of order records. Each record is a static Data of nine
 * String fields, among them transaction id, bill type, operator, amount, date and two status
 * codes. Callers walk getData() and read each element's getters, so the array can be null or empty
 * and both cases need handling.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Orders of the customer. payment_status "1" success, "2" failed, "0" pending; bill_status "1" done, "0" pending.
 */
public class GetMyOrdersModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The getter returns this array, not a copy. It is null when data is absent and has length
     * zero for an empty JSON array.
     */
    @SerializedName("data")
    @Expose
    private Data[] data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Data[] getData() {
        return data;
    }

    public void setData(Data[] data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("trans_id")
        @Expose
        private String trans_id;

        @SerializedName("bill_type")
        @Expose
        private String bill_type;

        @SerializedName("operator_name")
        @Expose
        private String operator_name;

        @SerializedName("mobile_no")
        @Expose
        private String mobile_no;

        @SerializedName("payment_method")
        @Expose
        private String payment_method;

        /**
         * Amount is text: Gson turns 99.5 into "99.5", so parse it before any arithmetic and guard
         * against null.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        /**
         * The date is kept as the server's text; no parsing or time zone is applied in this class.
         */
        @SerializedName("date_added")
        @Expose
        private String date_added;

        /**
         * Compared as strings, so "1" and 1 from the server both end up as "1", but a value like
         * "01" would not equal "1".
         */
        @SerializedName("payment_status")
        @Expose
        private String payment_status;

        /**
         * Stored separately from payment_status; the two codes sit side by side, and this class
         * does not relate or validate them.
         */
        @SerializedName("bill_status")
        @Expose
        private String bill_status;

        public String getTrans_id() {
            return trans_id;
        }

        public void setTrans_id(String trans_id) {
            this.trans_id = trans_id;
        }

        public String getBill_type() {
            return bill_type;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public String getOperator_name() {
            return operator_name;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDate_added() {
            return date_added;
        }

        public void setDate_added(String date_added) {
            this.date_added = date_added;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(String payment_status) {
            this.payment_status = payment_status;
        }

        public String getBill_status() {
            return bill_status;
        }

        public void setBill_status(String bill_status) {
            this.bill_status = bill_status;
        }
    }
}
