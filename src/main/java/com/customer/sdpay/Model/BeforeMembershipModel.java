/*
 * Maps the reply of the pre-payment membership entry: a status, error and msg triple plus a flat
 * data object with two ids. Unlike the bill reply, the ids sit directly in data, with no results
 * level in between.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the pre-payment membership entry. status "true" with error "false" means data holds the new ids.
 */
public class BeforeMembershipModel {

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
     * Null when the reply has no data key; check it before reading either id.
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

        @SerializedName("membership_id")
        @Expose
        private String membership_id;

        /**
         * The JSON key is spelled transacation_id and must stay that way to match the reply;
         * correcting the spelling in the annotation would leave this field null.
         */
        @SerializedName("transacation_id")
        @Expose
        private String transacation_id;

        public String getMembership_id() {
            return membership_id;
        }

        public void setMembership_id(String membership_id) {
            this.membership_id = membership_id;
        }

        public String getTransacation_id() {
            return transacation_id;
        }

        public void setTransacation_id(String transacation_id) {
            this.transacation_id = transacation_id;
        }
    }
}
