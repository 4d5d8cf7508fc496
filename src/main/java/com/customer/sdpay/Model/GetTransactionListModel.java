/*
 * Receives the wallet statement: a status string and an array of Data rows. Each row carries ids,
 * the firm, text details and remarks, credit and debit amounts, the balance, the date added, a row
 * status and a transfer type. Every row value is a string as received, so sums need parsing and
 * status checks compare exact text.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wallet statement. Data.status is "Pending", "Failed", "Success" or "Refund".
 */
public class GetTransactionListModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null, not empty, when the data key is missing. Gson keeps the rows in the order the JSON
     * lists them.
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

        /**
         * The Java field, its accessors and the JSON key all use this spelling. Changing the key
         * breaks the mapping unless the server's key changes with it.
         */
        @SerializedName("transacation_id")
        @Expose
        private String transacation_id;

        @SerializedName("reference")
        @Expose
        private String reference;

        @SerializedName("firm")
        @Expose
        private String firm;

        @SerializedName("detail")
        @Expose
        private String detail;

        @SerializedName("remarks")
        @Expose
        private String remarks;

        /**
         * credit and debit arrive as separate strings, so totalling a statement needs each one
         * parsed. Double.parseDouble throws on null or on empty text.
         */
        @SerializedName("credit")
        @Expose
        private String credit;

        @SerializedName("debit")
        @Expose
        private String debit;

        @SerializedName("balance")
        @Expose
        private String balance;

        @SerializedName("added_date")
        @Expose
        private String added_date;

        /**
         * Row status, separate from the outer status of the reply. Matching it with equals is
         * case-sensitive, so "success" would not match "Success".
         */
        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("transferType")
        @Expose
        private String transferType;

        public String getTransacation_id() {
            return transacation_id;
        }

        public void setTransacation_id(String transacation_id) {
            this.transacation_id = transacation_id;
        }

        public String getReference() {
            return reference;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public String getFirm() {
            return firm;
        }

        public void setFirm(String firm) {
            this.firm = firm;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getDebit() {
            return debit;
        }

        public void setDebit(String debit) {
            this.debit = debit;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAdded_date() {
            return added_date;
        }

        public void setAdded_date(String added_date) {
            this.added_date = added_date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTransferType() {
            return transferType;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }
    }
}
