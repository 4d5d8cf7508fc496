/*
 * Gson reads a status plus an array of circle objects. Each element becomes a static Data with a
 * circle id and name, and getData() returns the array itself.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Telecom circles for a membership recharge.
 */
public class GetCircleModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * An array, not a list: it is null when data is absent and zero length for []. The getter
     * shares the same array, so writing into it changes this model.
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

        @SerializedName("circle_id")
        @Expose
        private String circle_id;

        @SerializedName("circle_name")
        @Expose
        private String circle_name;

        public String getCircle_id() {
            return circle_id;
        }

        public void setCircle_id(String circle_id) {
            this.circle_id = circle_id;
        }

        public String getCircle_name() {
            return circle_name;
        }

        public void setCircle_name(String circle_name) {
            this.circle_name = circle_name;
        }
    }
}
