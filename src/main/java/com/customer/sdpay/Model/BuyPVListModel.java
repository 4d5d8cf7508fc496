/*
 * Maps the list of a customer's wallet top-up requests as an outer status and an array of request
 * rows. Each row is read as plain strings, and its own status code gives the request's state.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wallet top-up (PV purchase) requests of the customer. Data.status is "0" pending, "1" approved, "2" cancelled.
 */
public class BuyPVListModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * An array, not a List, so its size is data.length; it is null when the key is absent, while
     * an empty JSON array gives a length of zero.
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

        @SerializedName("reference")
        @Expose
        private String reference;

        /**
         * The requested PV amount as text; parse it before doing any arithmetic.
         */
        @SerializedName("request_pv")
        @Expose
        private String request_pv;

        @SerializedName("paymentmethod")
        @Expose
        private String paymentmethod;

        @SerializedName("datetime")
        @Expose
        private String datetime;

        /**
         * Kept apart from datetime; nothing here ties whether it is filled to the row's status, so
         * check it for null before showing it.
         */
        @SerializedName("approved_datetime")
        @Expose
        private String approved_datetime;

        /**
         * Uses the same JSON key as the outer status but holds the row's state; compare it as a
         * string, for example "1" rather than 1.
         */
        @SerializedName("status")
        @Expose
        private String status;

        public String getReference() {
            return reference;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public String getRequest_pv() {
            return request_pv;
        }

        public void setRequest_pv(String request_pv) {
            this.request_pv = request_pv;
        }

        public String getPaymentmethod() {
            return paymentmethod;
        }

        public void setPaymentmethod(String paymentmethod) {
            this.paymentmethod = paymentmethod;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getApproved_datetime() {
            return approved_datetime;
        }

        public void setApproved_datetime(String approved_datetime) {
            this.approved_datetime = approved_datetime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
