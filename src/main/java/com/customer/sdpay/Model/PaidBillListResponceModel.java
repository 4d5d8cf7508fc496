/*
 * Parses a JSON response listing paid bills: top-level error, status and msg fields plus a data
 * array whose elements each become a Datum through @SerializedName bindings. Callers check the
 * flags, then iterate getData(). Every bill attribute, dates included, is kept as a String. The
 * list defaults to null, so an absent data key gives no list at all rather than an empty one.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaidBillListResponceModel {

    /**
     * Element order follows the JSON array. getData returns this same list, so changes made
     * through it alter this object.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<Datum> getData() {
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

    public void setData(List<Datum> data) {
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
     * Non-static inner class, so creating one in Java code needs an enclosing instance, as in
     * response.new Datum().
     */
    public class Datum {

        /**
         * bill_date and paid_date are separate strings with no format or ordering check between
         * them, so comparing them needs parsing by the caller.
         */
        @SerializedName("bill_date")
        @Expose
        private String billDate;
        @SerializedName("bill_type")
        @Expose
        private String billType;
        @SerializedName("circle_name")
        @Expose
        private String circleName;
        /**
         * The JSON key is spelled cosumer_no, and the field and accessors copy that spelling. The
         * key string must stay exactly as written for Gson to fill the field.
         */
        @SerializedName("cosumer_no")
        @Expose
        private String cosumerNo;
        /**
         * logo is a plain string, and whatever it points to is resolved outside this class.
         */
        @SerializedName("logo")
        @Expose
        private String logo;
        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;
        @SerializedName("operator_name")
        @Expose
        private String operatorName;
        @SerializedName("paid_date")
        @Expose
        private String paidDate;
        /**
         * reference is kept as text, so leading zeros survive when the JSON sends it as a string.
         */
        @SerializedName("reference")
        @Expose
        private String reference;

        public String getBillDate() {
            return billDate;
        }

        public String getBillType() {
            return billType;
        }

        public String getCircleName() {
            return circleName;
        }

        public String getCosumerNo() {
            return cosumerNo;
        }

        public String getLogo() {
            return logo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getPaidDate() {
            return paidDate;
        }

        public String getReference() {
            return reference;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public void setCosumerNo(String cosumerNo) {
            this.cosumerNo = cosumerNo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setPaidDate(String paidDate) {
            this.paidDate = paidDate;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }
    }
}
