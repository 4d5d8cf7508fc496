/*
 * Maps a KYC reply: error and status flags, a message, a transfer limit kept as text, and a nested
 * record with PAN and Aadhar numbers, names, upload paths and URLs, approval state, verification
 * flags and a reason. Gson binds each field through its @SerializedName key. The Java names mix
 * camelCase and snake_case, and they can be renamed without changing the wire format as long as
 * the annotations stay. Callers read status or error, then getData(), which is null when the reply
 * carried no data object.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KYCResponceModel {


    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Boxed, so null when the key is absent; unboxing it in a condition then throws a
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * A limit kept as a String, so parse it before comparing: as text, "5000" sorts after "10000"
     * because '5' is greater than '1'.
     */
    @SerializedName("transferLimit")
    @Expose
    private String transferLimit;

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTransferLimit() {
        return transferLimit;
    }

    public void setTransferLimit(String transferLimit) {
        this.transferLimit = transferLimit;
    }
    /**
     * Declared static, unlike the inner Data classes of the other models here, so it can be built
     * with new KYCResponceModel.Data() and holds no reference to an outer object.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("displayStatusMsg")
        @Expose
        private String displayStatusMsg;
        /**
         * Both dates keep the server's text form. The keys are snake_case while the fields are
         * camelCase, and the annotation maps one to the other.
         */
        @SerializedName("approved_date")
        @Expose
        private String approvedDate;
        @SerializedName("date_added")
        @Expose
        private String dateAdded;
        @SerializedName("pan_card_name")
        @Expose
        private String panCardName;
        /**
         * Each document has both a path and a URL string (front and back for Aadhar). They are
         * stored independently, and nothing checks that they refer to the same file.
         */
        @SerializedName("pan_upload_path")
        @Expose
        private String panUploadPath;
        @SerializedName("pan_upload_url")
        @Expose
        private String panUploadUrl;
        @SerializedName("aadhar_name")
        @Expose
        private String aadhar_name;
        @SerializedName("aadhar_upload_back_path")
        @Expose
        private String aadharUploadBackPath;
        @SerializedName("pan_no")
        @Expose
        private String panNo;
        @SerializedName("aadhar_upload_back_url")
        @Expose
        private String aadharUploadBackUrl;
        /**
         * Approval state is a String rather than a Boolean, so callers compare text, putting the
         * literal first in equals so that a null value returns false instead of throwing.
         */
        @SerializedName("is_approve")
        @Expose
        private String isApprove;
        @SerializedName("aadhar_no")
        @Expose
        private String aadharNo;
        @SerializedName("aadhar_upload_path")
        @Expose
        private String aadharUploadPath;
        @SerializedName("aadhar_upload_url")
        @Expose
        private String aadharUploadUrl;
        /**
         * Free text kept alongside displayStatusMsg; neither is derived from the other here.
         */
        @SerializedName("reason")
        @Expose
        private String reason;
        @SerializedName("login_id")
        @Expose
        private String loginId;
        /**
         * Key, field and accessors all use the spelling pan_verifed, as does aadhar_verifed below;
         * changing the annotation's string stops Gson from reading the value.
         */
        @SerializedName("pan_verifed")
        @Expose
        private String pan_verifed;
        @SerializedName("aadhar_verifed")
        @Expose
        private String aadhar_verifed;
        public String getAadhar_name() {
            return aadhar_name;
        }

        public void setAadhar_name(String aadhar_name) {
            this.aadhar_name = aadhar_name;
        }

        public String getAadhar_verifed() {
            return aadhar_verifed;
        }

        public void setAadhar_verifed(String aadhar_verifed) {
            this.aadhar_verifed = aadhar_verifed;
        }

        public String getPan_verifed() {
            return pan_verifed;
        }

        public void setPan_verifed(String pan_verifed) {
            this.pan_verifed = pan_verifed;
        }
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDisplayStatusMsg() {
            return displayStatusMsg;
        }

        public void setDisplayStatusMsg(String displayStatusMsg) {
            this.displayStatusMsg = displayStatusMsg;
        }

        public String getApprovedDate() {
            return approvedDate;
        }

        public void setApprovedDate(String approvedDate) {
            this.approvedDate = approvedDate;
        }

        public String getDateAdded() {
            return dateAdded;
        }

        public void setDateAdded(String dateAdded) {
            this.dateAdded = dateAdded;
        }

        public String getPanCardName() {
            return panCardName;
        }

        public void setPanCardName(String panCardName) {
            this.panCardName = panCardName;
        }

        public String getPanUploadPath() {
            return panUploadPath;
        }

        public void setPanUploadPath(String panUploadPath) {
            this.panUploadPath = panUploadPath;
        }

        public String getPanUploadUrl() {
            return panUploadUrl;
        }

        public void setPanUploadUrl(String panUploadUrl) {
            this.panUploadUrl = panUploadUrl;
        }

        public String getAadharUploadBackPath() {
            return aadharUploadBackPath;
        }

        public void setAadharUploadBackPath(String aadharUploadBackPath) {
            this.aadharUploadBackPath = aadharUploadBackPath;
        }

        public String getPanNo() {
            return panNo;
        }

        public void setPanNo(String panNo) {
            this.panNo = panNo;
        }

        public String getAadharUploadBackUrl() {
            return aadharUploadBackUrl;
        }

        public void setAadharUploadBackUrl(String aadharUploadBackUrl) {
            this.aadharUploadBackUrl = aadharUploadBackUrl;
        }

        public String getIsApprove() {
            return isApprove;
        }

        public void setIsApprove(String isApprove) {
            this.isApprove = isApprove;
        }

        public String getAadharNo() {
            return aadharNo;
        }

        public void setAadharNo(String aadharNo) {
            this.aadharNo = aadharNo;
        }

        public String getAadharUploadPath() {
            return aadharUploadPath;
        }

        public void setAadharUploadPath(String aadharUploadPath) {
            this.aadharUploadPath = aadharUploadPath;
        }

        public String getAadharUploadUrl() {
            return aadharUploadUrl;
        }

        public void setAadharUploadUrl(String aadharUploadUrl) {
            this.aadharUploadUrl = aadharUploadUrl;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        /**
         * Reads the name field declared after these accessors; Java lets members use fields
         * declared later in the class, so its position has no effect.
         */
        public  String getName() {
            return name;
        }

        public  void setName(String name) {
            this.name = name;
        }

        /**
         * Bound to the name key and separate from aadhar_name and panCardName, which come from
         * their own keys.
         */
        @SerializedName("name")
        @Expose
        private  String name;

    }

}
