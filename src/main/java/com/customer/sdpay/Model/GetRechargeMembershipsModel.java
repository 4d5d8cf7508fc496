/*
 * Receives the membership plans reply: a status string and an array of Data, one entry per plan,
 * filled from the keys of the same names. Every plan value arrives as a string, so a plan's length
 * and price need parsing before any arithmetic.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Membership plans on sale.
 */
public class GetRechargeMembershipsModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * An array sized by Gson from the JSON array; it is null, not empty, when the data key is
     * missing.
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

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * days and amount are text. A plan with days "30" and amount "199" must be parsed before a
         * daily price of 199/30, about 6.63, can be computed.
         */
        @SerializedName("days")
        @Expose
        private String days;

        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("banner")
        @Expose
        private String banner;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }
    }
}
