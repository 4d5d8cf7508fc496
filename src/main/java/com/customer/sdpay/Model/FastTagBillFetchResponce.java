/*
 * Gson maps a flat fetch reply into status, response code, message and the consumer's name, amount
 * and due date. There is no nested object and no logic beyond the accessors.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * FASTag consumer details. status true with responseCode 1 means the amount and names are filled.
 */
public class FastTagBillFetchResponce {

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * The JSON key response_code maps to a camelCase field. The Integer stays null when the key is
     * absent, and Gson also accepts a quoted number here.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Amount and due date are kept as the server's text; no parsing or date format is applied
     * here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("duedate")
    @Expose
    private String duedate;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }
}
