/*
 * Parses a JSON response whose data key holds an array of account records, each bound to a Datum
 * through @SerializedName, alongside top-level error and status flags. Callers check the flags,
 * then walk getData(). Each Datum offers plain String getters and setters with no conversion or
 * validation. The list defaults to null, so an absent data key yields null rather than an empty
 * list.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyIMPSAccountModel {

    /**
     * Array elements become Datum objects in the same order. getData returns this list itself, so
     * changes made through it alter this object.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * error and status are independent boxed Booleans. Either can be null when its key is missing,
     * and unboxing a null one into a boolean throws NullPointerException.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<Datum> getData() {
        return data;
    }

    public Boolean getError() {
        return error;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Non-static inner class holding one account entry, so building one in code needs an outer
     * instance, as in model.new Datum(). Every field is a String. Most keys are camelCase, but
     * date_added and login_id keep snake case, which is why those fields are named differently
     * from their keys.
     */
    public class Datum {

        @SerializedName("accountNo")
        @Expose
        private String accountNo;
        @SerializedName("agentCode")
        @Expose
        private String agentCode;
        @SerializedName("bankCode")
        @Expose
        private String bankCode;
        @SerializedName("bankName")
        @Expose
        private String bankName;
        @SerializedName("customerId")
        @Expose
        private String customerId;
        @SerializedName("date_added")
        @Expose
        private String dateAdded;
        /**
         * dateOfBirth is text; parsing it into a date type, and knowing its format, is left to
         * callers.
         */
        @SerializedName("dateOfBirth")
        @Expose
        private String dateOfBirth;
        /**
         * id is a String, so sorting by it is lexical: "10" sorts before "9" unless callers parse
         * it to a number first.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("ifsc")
        @Expose
        private String ifsc;
        /**
         * kycstatus is kept as text, and no fixed set of values is enforced here.
         */
        @SerializedName("kycstatus")
        @Expose
        private String kycstatus;
        @SerializedName("login_id")
        @Expose
        private String loginId;
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * recipientId and recipientName are stored apart from id and name; nothing in this class
         * links or compares them.
         */
        @SerializedName("recipientId")
        @Expose
        private String recipientId;
        @SerializedName("recipientName")
        @Expose
        private String recipientName;

        public String getAccountNo() {
            return accountNo;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getDateAdded() {
            return dateAdded;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getId() {
            return id;
        }

        public String getIfsc() {
            return ifsc;
        }

        public String getKycstatus() {
            return kycstatus;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getName() {
            return name;
        }

        public String getRecipientId() {
            return recipientId;
        }

        public String getRecipientName() {
            return recipientName;
        }

        /**
         * Setters only assign, with no trimming, format or null check.
         */
        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDateAdded(String dateAdded) {
            this.dateAdded = dateAdded;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIfsc(String ifsc) {
            this.ifsc = ifsc;
        }

        public void setKycstatus(String kycstatus) {
            this.kycstatus = kycstatus;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecipientId(String recipientId) {
            this.recipientId = recipientId;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }
    }
}
