/*
 * Gson reads status, response_code and an array of operators. Each operator is a static Data with
 * id, name, category, logo, the ad1_* values, viewbill and three customerParamName values. Every
 * value is a String, so flags and codes are compared as text. The class only stores them: it does
 * no filtering by category and applies no ad1_regex itself.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Bill operators of all categories. status "true" with response_code "1" means data is filled.
 * ad1_* describe the operator's customer number field; viewbill tells whether a bill can be fetched.
 */
public class GetOperatorListModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Text rather than Integer, so a response_code of 1 in the JSON is read as "1", and
     * equals("1") matches both forms.
     */
    @SerializedName("response_code")
    @Expose
    private String response_code;

    /**
     * One flat array for every category; code that needs a single category must pick entries by
     * getCategory(). The array is null when the key is absent.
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

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public Data[] getData() {
        return data;
    }

    public void setData(Data[] data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can build each array element without an outer instance.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("category")
        @Expose
        private String category;

        @SerializedName("logo")
        @Expose
        private String logo;

        @SerializedName("ad1_d_name")
        @Expose
        private String ad1_d_name;

        @SerializedName("ad1_name")
        @Expose
        private String ad1_name;

        /**
         * Holds a regular expression as text. Nothing here compiles it, so a bad pattern only
         * fails where Pattern.compile or String.matches is called on it.
         */
        @SerializedName("ad1_regex")
        @Expose
        private String ad1_regex;

        /**
         * Kept as a String flag, not a Boolean: a JSON true becomes "true" and 1 becomes "1", so
         * callers must compare against the form the server sends.
         */
        @SerializedName("viewbill")
        @Expose
        private String viewbill;

        /**
         * Three parameter names under separate keys; any of them is null for an operator whose
         * reply omits that key.
         */
        @SerializedName("customerParamName")
        @Expose
        private String customerParamName;

        @SerializedName("customerParamName1")
        @Expose
        private String customerParamName1;

        @SerializedName("customerParamName2")
        @Expose
        private String customerParamName2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAd1_d_name() {
            return ad1_d_name;
        }

        public void setAd1_d_name(String ad1_d_name) {
            this.ad1_d_name = ad1_d_name;
        }

        public String getAd1_name() {
            return ad1_name;
        }

        public void setAd1_name(String ad1_name) {
            this.ad1_name = ad1_name;
        }

        public String getAd1_regex() {
            return ad1_regex;
        }

        public void setAd1_regex(String ad1_regex) {
            this.ad1_regex = ad1_regex;
        }

        public String getViewbill() {
            return viewbill;
        }

        public void setViewbill(String viewbill) {
            this.viewbill = viewbill;
        }

        public String getCustomerParamName() {
            return customerParamName;
        }

        public void setCustomerParamName(String customerParamName) {
            this.customerParamName = customerParamName;
        }

        public String getCustomerParamName1() {
            return customerParamName1;
        }

        public void setCustomerParamName1(String customerParamName1) {
            this.customerParamName1 = customerParamName1;
        }

        public String getCustomerParamName2() {
            return customerParamName2;
        }

        public void setCustomerParamName2(String customerParamName2) {
            this.customerParamName2 = customerParamName2;
        }
    }
}
