/*
 * Holds the fields Gson reads from a UPI address check reply: an integer status plus the checked
 * address, a name and a link, each bound to the JSON key of the same name and read through plain
 * getters and setters.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a VPA check; status 1 means valid, with the holder's name.
 */
public class UPiverificationResponce {

    /**
     * Boxed Integer, so a reply without status leaves it null, and unboxing getStatus() to int
     * then throws a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("upi")
    @Expose
    private String upi;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("link")
    @Expose
    private String link;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUpi() {
        return upi;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
