package com.customer.sdpay.Model;

/**
 * A phone contact shown in the contact picker. Filled from the device contacts, not from JSON.
 */
public class ContactModel {

    public String id;

    public String name;

    public String mobileNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
