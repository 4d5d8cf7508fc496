/*
 * Gson model for a response that wraps one set of bank details in an error, msg and status
 * envelope. Parsing fills the outer fields and the nested Data, whose five string fields map
 * account_name, bank_acno, bank_name, ifsc_code and swift_code. Every field is a reference type,
 * so any key absent from the JSON stays null; callers read getData() and then its getters, and
 * getData() itself is null when the data key is missing.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminBankDetails {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Data getData() {
        return data;
    }

    public Boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Inner, non-static class: outside parsing, an instance is made from an enclosing model, for
     * example details.new Data().
     */
    public class Data {

        @SerializedName("account_name")
        @Expose
        private String accountName;
        /**
         * Held as a String, so the account number is not parsed as a number and keeps any leading
         * zeros the JSON string has.
         */
        @SerializedName("bank_acno")
        @Expose
        private String bankAcno;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("ifsc_code")
        @Expose
        private String ifscCode;
        @SerializedName("swift_code")
        @Expose
        private String swiftCode;

        public String getAccountName() {
            return accountName;
        }

        public String getBankAcno() {
            return bankAcno;
        }

        public String getBankName() {
            return bankName;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setBankAcno(String bankAcno) {
            this.bankAcno = bankAcno;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }
    }
}
