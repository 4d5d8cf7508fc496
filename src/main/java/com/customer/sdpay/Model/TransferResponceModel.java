/*
 * Receives a transfer result in two layers: a top-level status and description as strings, and a
 * List of Response, one per beneficiary. Each Response carries the name, account number, IFSC
 * code, address, amount and transfer type, plus its own trxnId and status. The status of each
 * entry is separate from the top-level one, so the two can differ. Gson keeps the list in JSON
 * order and leaves it null when the key is missing.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Result of a bank transfer: overall status and description, and one Response per beneficiary.
 */
public class TransferResponceModel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Check for null before iterating. The list's size matches the number of entries in the JSON
     * response array, which can be zero.
     */
    @SerializedName("response")
    @Expose
    private List<Response> response;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Response> getResponse() {
        return response;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

    public static class Response {

        @SerializedName("beneficiaryName")
        @Expose
        private String beneficiaryName;

        @SerializedName("beneficiaryAccNo")
        @Expose
        private String beneficiaryAccNo;

        @SerializedName("beneficiaryIfscCode")
        @Expose
        private String beneficiaryIfscCode;

        @SerializedName("address")
        @Expose
        private String address;

        /**
         * Amount stays text as received, so adding the entries' amounts, for example "100" and
         * "250.50", means parsing each one to get 350.5.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("transferType")
        @Expose
        private String transferType;

        /**
         * Each entry has its own trxnId, so one request can yield several transaction ids, one per
         * entry.
         */
        @SerializedName("trxnId")
        @Expose
        private String trxnId;

        /**
         * Compared as text, so a check such as equals("Success") is case-sensitive.
         */
        @SerializedName("status")
        @Expose
        private String status;

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public String getBeneficiaryAccNo() {
            return beneficiaryAccNo;
        }

        public void setBeneficiaryAccNo(String beneficiaryAccNo) {
            this.beneficiaryAccNo = beneficiaryAccNo;
        }

        public String getBeneficiaryIfscCode() {
            return beneficiaryIfscCode;
        }

        public void setBeneficiaryIfscCode(String beneficiaryIfscCode) {
            this.beneficiaryIfscCode = beneficiaryIfscCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTransferType() {
            return transferType;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public String getTrxnId() {
            return trxnId;
        }

        public void setTrxnId(String trxnId) {
            this.trxnId = trxnId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
