/*
 * Gson target for a reply with a status flag and a data object carrying amount, amount_due,
 * amount_paid, attempts, currency, entity, id, login_id, offer_id, receipt and status. Snake-case
 * keys map onto camel-case fields through @SerializedName. The outer status is a Boolean and is
 * separate from the String status inside Data. Boxed fields stay null when their key is missing.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazpayOrderIdCreate {

    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Unboxing status in a condition throws NullPointerException if the key was absent.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Data getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public class Data {

        /**
         * The amount fields are Integer, so Gson rejects fractions or values outside int range,
         * and no relation between amount, amountDue and amountPaid is checked here.
         */
        @SerializedName("amount")
        @Expose
        private Integer amount;
        @SerializedName("amount_due")
        @Expose
        private Integer amountDue;
        @SerializedName("amount_paid")
        @Expose
        private Integer amountPaid;
        @SerializedName("attempts")
        @Expose
        private Integer attempts;
        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("entity")
        @Expose
        private String entity;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("login_id")
        @Expose
        private String loginId;
        /**
         * offerId is declared Object, so Gson stores whatever the JSON holds: null, a String, a
         * Double for any number, a map for an object or a list for an array, and callers must
         * check the type before casting.
         */
        @SerializedName("offer_id")
        @Expose
        private Object offerId;
        @SerializedName("receipt")
        @Expose
        private String receipt;
        /**
         * This String status sits one level below the outer Boolean status that uses the same key,
         * and inside Data the name refers to this field.
         */
        @SerializedName("status")
        @Expose
        private String status;

        public Integer getAmount() {
            return amount;
        }

        public Integer getAmountDue() {
            return amountDue;
        }

        public Integer getAmountPaid() {
            return amountPaid;
        }

        public Integer getAttempts() {
            return attempts;
        }

        public String getCurrency() {
            return currency;
        }

        public String getEntity() {
            return entity;
        }

        public String getId() {
            return id;
        }

        public String getLoginId() {
            return loginId;
        }

        public Object getOfferId() {
            return offerId;
        }

        public String getReceipt() {
            return receipt;
        }

        public String getStatus() {
            return status;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setAmountDue(Integer amountDue) {
            this.amountDue = amountDue;
        }

        public void setAmountPaid(Integer amountPaid) {
            this.amountPaid = amountPaid;
        }

        public void setAttempts(Integer attempts) {
            this.attempts = attempts;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setEntity(String entity) {
            this.entity = entity;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setOfferId(Object offerId) {
            this.offerId = offerId;
        }

        public void setReceipt(String receipt) {
            this.receipt = receipt;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
