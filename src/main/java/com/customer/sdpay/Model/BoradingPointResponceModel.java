/*
 * Maps the boarding point reply to a Boolean status and a data object carrying one string id; Gson
 * fills both, and each is null when its key is absent.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the boarding point step of a bus booking. data.rbMasterId is the reference for the seat block.
 */
public class BoradingPointResponceModel {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Read this only when status is true and data is not null; a missing key leaves it null.
         */
        @SerializedName("rbMasterId")
        @Expose
        private String rbMasterId;

        public String getRbMasterId() {
            return rbMasterId;
        }

        public void setRbMasterId(String rbMasterId) {
            this.rbMasterId = rbMasterId;
        }
    }
}
