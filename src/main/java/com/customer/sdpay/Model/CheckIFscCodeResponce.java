/*
 * Carries the result of an IFSC lookup. Gson fills status, bank, branch and a list of description
 * strings from the matching JSON keys, and callers read them back through the getters.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Bank and branch of an IFSC code. status "SUCCESS" or "0x0200" means found; otherwise description lists the reasons.
 */
public class CheckIFscCodeResponce {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("bank")
    @Expose
    private String bank;

    @SerializedName("branch")
    @Expose
    private String branch;

    /**
     * Null when the reply has no description key; a JSON array of strings becomes a List, and the
     * getter hands out that same list object.
     */
    @SerializedName("description")
    @Expose
    private List<String> description;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public List<String> getDescription() {
        return description;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }
}
