/*
 * Gson fills status and msg from the delete reply. Because status is a String, a numeric 1 in the
 * JSON arrives as "1", and an absent key leaves null.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a beneficiary delete; status "1" means deleted.
 */
public class DeleteBeneficiaryModel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
