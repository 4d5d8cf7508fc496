/*
 * Gson reads status, intent and transId from the reply into three String fields; the class has no
 * logic beyond its getters and setters.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dynamic UPI QR order; status "1" means intent holds the UPI link for transId.
 */
public class CipherDynamicQrResponce {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("intent")
    @Expose
    private String intent;

    /**
     * Kept as text, so a numeric id in the JSON comes back as its digits; it is null if the key is
     * missing.
     */
    @SerializedName("transId")
    @Expose
    private String transId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
