/*
 * Gson reads a status string and an array of notification entries, each a static Data with the
 * detail text and its datetime string.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Notifications of the customer.
 */
public class GetNotificationModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null when the reply has no data key; an empty JSON array gives a zero-length array, so check
     * both cases before binding a list.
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

        @SerializedName("detail")
        @Expose
        private String detail;

        /**
         * Stored as sent; no date parsing happens here.
         */
        @SerializedName("datetime")
        @Expose
        private String datetime;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}
