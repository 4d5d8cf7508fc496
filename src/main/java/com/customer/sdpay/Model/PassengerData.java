/*
 * Carries one passenger's details as ten strings mapped to JSON keys. It is built either empty and
 * then filled through setters, or in one step through the full constructor. Gson writes each
 * non-null field under its @SerializedName key, and by default leaves null fields out, so an unset
 * email is absent from the output.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One passenger of a bus block request, sent as JSON inside BusTicketSendDetailsDataArray.
 */
public class PassengerData {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("age")
    @Expose
    private String age;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("idType")
    @Expose
    private String idType;

    @SerializedName("idNumber")
    @Expose
    private String idNumber;

    /**
     * A String rather than a boolean, so it is written as a quoted JSON string holding whatever
     * text the caller passed.
     */
    @SerializedName("primary")
    @Expose
    private String primary;

    /**
     * Leaves every field null; Gson can use it, and setters fill the fields afterward.
     */
    public PassengerData() {
    }

    /**
     * All arguments are positional Strings, so the compiler cannot catch a swap. The order is
     * name, mobile, title, email, age, gender, address, idType, idNumber, primary, and passing
     * email where title belongs puts each value under the wrong key.
     */
    public PassengerData(String name, String mobile, String title, String email, String age, String gender, String address,
            String idType, String idNumber, String primary) {
        this.name = name;
        this.mobile = mobile;
        this.title = title;
        this.email = email;
        this.age = age;
        this.gender = gender;
        this.address = address;
        this.idType = idType;
        this.idNumber = idNumber;
        this.primary = primary;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
