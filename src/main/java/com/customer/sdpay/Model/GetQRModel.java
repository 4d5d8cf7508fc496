/*
 * Receives the reply for the customer's receive QR code as three strings, status, img and upi.
 * Gson fills each from the key of the same name and leaves it null when the key is absent.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer's receive QR: image url and UPI id.
 */
public class GetQRModel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("upi")
    @Expose
    private String upi;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUpi() {
        return upi;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }
}
