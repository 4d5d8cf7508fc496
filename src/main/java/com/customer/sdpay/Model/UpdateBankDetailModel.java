/*
 * Carries a generic reply that Gson maps from five string keys: status, error, msg,
 * bank_verification and bank_verified_reject. Every field is a String, status included, so callers
 * compare text rather than numbers, and any key absent from the JSON stays null.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain status reply used by many calls. Some calls show status itself as the message text.
 */
public class UpdateBankDetailModel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * The Java field names keep the JSON's underscores, so the accessors are getBank_verification
     * and getBank_verified_reject rather than camel case.
     */
    @SerializedName("bank_verification")
    @Expose
    private String bank_verification;

    @SerializedName("bank_verified_reject")
    @Expose
    private String bank_verified_reject;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBank_verification() {
        return bank_verification;
    }

    public void setBank_verification(String bank_verification) {
        this.bank_verification = bank_verification;
    }

    public String getBank_verified_reject() {
        return bank_verified_reject;
    }

    public void setBank_verified_reject(String bank_verified_reject) {
        this.bank_verified_reject = bank_verified_reject;
    }
}
