/*
 * Gson maps a reply with top-level status, error and msg plus a nested data object. The nested
 * object's own status and remarks land in the static Data class, which callers reach through
 * getData().
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the card balance transfer and of its status check. data.status is 0 pending, 1 done.
 */
public class CheckTrasferStatusModel {

    /**
     * Boxed Boolean, so a missing key stays null; unboxing it in an if would throw
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("error")
    @Expose
    private Boolean error;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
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

    /**
     * Static, so Gson can create it without an outer instance. It is null when the reply has no
     * data object, so check getData() first.
     */
    public static class Data {

        /**
         * Integer rather than int: an absent key leaves it null, and Gson also reads a quoted
         * number such as "1" into it.
         */
        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("remarks")
        @Expose
        private String remarks;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
