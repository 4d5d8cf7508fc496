/*
 * Gson model for a response carrying only client_id and status, the same keys as the other
 * verification model without aadhar_name.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdharCardVerificationSendOTPSendModel {
    @SerializedName("client_id")
    @Expose
    private String client_id;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getClient_id() {
        return client_id;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
