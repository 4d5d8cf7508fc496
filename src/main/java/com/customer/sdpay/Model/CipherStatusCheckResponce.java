/*
 * Gson fills status, reference and msg of a payment status reply; each is a String that stays null
 * when its key is absent.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status of a dynamic UPI QR payment; status "1" means paid.
 */
public class CipherStatusCheckResponce {

    /**
     * Compare it as text: Gson turns a JSON number 1 into "1", so equals("1") matches either form.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("reference")
    @Expose
    private String reference;

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
