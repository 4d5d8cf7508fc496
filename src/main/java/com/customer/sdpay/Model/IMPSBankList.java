/*
 * Maps a bank-list response: error and status flags plus a list of bank entries, each with id,
 * name, code, IFSC and capability strings. Gson binds each field through its @SerializedName key.
 * @Expose matters only when the Gson instance is built to exclude fields that lack it.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IMPSBankList {
    /**
     * error and status are separate Booleans and either may be null if absent, so a caller has to
     * decide which one governs and guard against null before unboxing.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public  class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("bankName")
        @Expose
        private String bankName;
        @SerializedName("bankCode")
        @Expose
        private String bankCode;
        /**
         * The Java name matches its key spelling exactly, and the getter follows it. This flag,
         * ifscStatus and channelsSupported are Strings, not parsed booleans or lists.
         */
        @SerializedName("accVerAvailabe")
        @Expose
        private String accVerAvailabe;
        @SerializedName("ifscStatus")
        @Expose
        private String ifscStatus;
        @SerializedName("channelsSupported")
        @Expose
        private String channelsSupported;
        @SerializedName("ifsc")
        @Expose
        private String ifsc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getAccVerAvailabe() {
            return accVerAvailabe;
        }

        public void setAccVerAvailabe(String accVerAvailabe) {
            this.accVerAvailabe = accVerAvailabe;
        }

        public String getIfscStatus() {
            return ifscStatus;
        }

        public void setIfscStatus(String ifscStatus) {
            this.ifscStatus = ifscStatus;
        }

        public String getChannelsSupported() {
            return channelsSupported;
        }

        public void setChannelsSupported(String channelsSupported) {
            this.channelsSupported = channelsSupported;
        }

        public String getIfsc() {
            return ifsc;
        }

        public void setIfsc(String ifsc) {
            this.ifsc = ifsc;
        }

    }
}
