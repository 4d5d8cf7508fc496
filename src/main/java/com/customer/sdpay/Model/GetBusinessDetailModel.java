/*
 * Gson reads a status string and a nested data object. The static Data class holds the business
 * name and login id, which callers reach through getData().
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Business (merchant) details looked up for a scan-and-pay.
 */
public class GetBusinessDetailModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null if the reply carries only status, so check it before calling getBusiness_name().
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("business_name")
        @Expose
        private String business_name;

        /**
         * Kept as a String, so a numeric login_id in the JSON arrives as its digits, for example
         * 42 as "42".
         */
        @SerializedName("login_id")
        @Expose
        private String login_id;

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getLogin_id() {
            return login_id;
        }

        public void setLogin_id(String login_id) {
            this.login_id = login_id;
        }
    }
}
