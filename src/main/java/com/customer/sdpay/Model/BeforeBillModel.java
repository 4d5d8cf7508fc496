/*
 * Maps the reply of the pre-payment bill entry: a status, error and msg triple at the top and a
 * data object whose nested results carry the two new ids. Gson fills the fields through the
 * SerializedName keys, and any key absent from the reply leaves its field null.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the pre-payment bill entry. status "true" with error "false" means data.results holds the new transaction and bill ids.
 */
public class BeforeBillModel {

    /**
     * Kept as a String so the flag is compared as text; Gson reads a JSON boolean into a String
     * field as its text, so both true and "true" give "true".
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * Null when the reply has no data key, so check it and then its results before reading either
     * id.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("results")
        @Expose
        private Results results;

        public Results getResults() {
            return results;
        }

        public void setResults(Results results) {
            this.results = results;
        }

        public static class Results {

            /**
             * Field names keep the snake-case JSON keys, and the getters and setters keep the same
             * underscores.
             */
            @SerializedName("transaction_id")
            @Expose
            private String transaction_id;

            @SerializedName("bill_id")
            @Expose
            private String bill_id;

            public String getTransaction_id() {
                return transaction_id;
            }

            public void setTransaction_id(String transaction_id) {
                this.transaction_id = transaction_id;
            }

            public String getBill_id() {
                return bill_id;
            }

            public void setBill_id(String bill_id) {
                this.bill_id = bill_id;
            }
        }
    }
}
