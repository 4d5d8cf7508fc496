/*
 * Binds the JSON keys otp and status to a boxed Integer and a String. A missing otp key leaves
 * null, and unboxing that into an int throws NullPointerException.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPResponceModel {

    @SerializedName("otp")
    @Expose
    private Integer otp;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getOtp() {
        return otp;
    }

    public String getStatus() {
        return status;
    }

    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
