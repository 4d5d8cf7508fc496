/*
 * Maps a response of saved bank accounts with Gson into a status string and a list of Datum
 * entries. Each entry holds beneficiary name, account number, IFSC code, bank name, address, id,
 * login_id and date added. Datum also has fields with no JSON annotation: remark and amount are
 * public Strings, and isChecked and iscallspand are booleans that start false. The code here only
 * stores and returns these values.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBankAccModel {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("status")
    @Expose
    private String status;

    public List<Datum> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so creating one outside the outer class needs an enclosing
     * MyBankAccModel.
     */
    public class Datum{

        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("beneficiaryAccNo")
        @Expose
        private String beneficiaryAccNo;
        @SerializedName("beneficiaryIfscCode")
        @Expose
        private String beneficiaryIfscCode;
        @SerializedName("beneficiaryName")
        @Expose
        private String beneficiaryName;
        @SerializedName("date_added")
        @Expose
        private String dateAdded;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("login_id")
        @Expose
        private String loginId;
        public String remark;
        public String amount;
        private boolean isChecked = false;
        private boolean iscallspand = false;

        public String getAddress() {
            return address;
        }

        public String getAmount() {
            return amount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBeneficiaryAccNo() {
            return beneficiaryAccNo;
        }

        public String getBeneficiaryIfscCode() {
            return beneficiaryIfscCode;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public String getDateAdded() {
            return dateAdded;
        }

        public String getId() {
            return id;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * The boolean accessors follow the is-getter pattern: isChecked reads isChecked and is
         * paired with setChecked, while iscallspand uses isIscallspand and setIscallspand.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public boolean isIscallspand() {
            return iscallspand;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBeneficiaryAccNo(String beneficiaryAccNo) {
            this.beneficiaryAccNo = beneficiaryAccNo;
        }

        public void setBeneficiaryIfscCode(String beneficiaryIfscCode) {
            this.beneficiaryIfscCode = beneficiaryIfscCode;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setDateAdded(String dateAdded) {
            this.dateAdded = dateAdded;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIscallspand(boolean iscallspand) {
            this.iscallspand = iscallspand;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

}
