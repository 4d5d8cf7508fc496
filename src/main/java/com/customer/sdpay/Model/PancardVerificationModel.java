/*
 * Binds the JSON keys pan_name and status, with status as a boxed Boolean that is null when
 * absent. The field keeps the snake_case key name, hence the accessor getPan_name.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PancardVerificationModel {

    @SerializedName("pan_name")
    @Expose
    private String pan_name;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getPan_name() {
        return pan_name;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setPan_name(String pan_name) {
        this.pan_name = pan_name;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
