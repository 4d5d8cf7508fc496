/*
 * Receives the lookup of a customer by mobile number: a boxed Boolean status, a description
 * string, and a nested Data object with the login id, mobile and name of the match. On a reply
 * without data, getData() returns null, so check it before reading the match.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer found for a mobile number in an SD-to-SD transfer; description holds the reason when none.
 */
public class SDTOSDTransferContactDetailsResponce {

    /**
     * Boxed, so a missing key gives null rather than false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("login_id")
        @Expose
        private String loginId;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        @SerializedName("name")
        @Expose
        private String name;

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
