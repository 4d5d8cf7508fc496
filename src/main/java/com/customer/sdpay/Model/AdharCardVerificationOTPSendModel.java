/*
 * Gson model for a response with aadhar_name, client_id and status; the Java field names keep the
 * JSON keys' snake case, so the getters read getAadhar_name and getClient_id.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdharCardVerificationOTPSendModel {

    @SerializedName("aadhar_name")
    @Expose
    private String aadhar_name;

    @SerializedName("client_id")
    @Expose
    private String client_id;

    /**
     * Boxed Boolean, so a response lacking status leaves it null, and unboxing it then throws.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getAadhar_name() {
        return aadhar_name;
    }

    public String getClient_id() {
        return client_id;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setAadhar_name(String aadhar_name) {
        this.aadhar_name = aadhar_name;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
