/*
 * Maps the ticket booking reply to one Boolean flag; it stays null when the key is missing, so
 * unboxing it without a check throws.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a bus ticket booking.
 */
public class BookTicketResponceModel {

    @SerializedName("status")
    @Expose
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
