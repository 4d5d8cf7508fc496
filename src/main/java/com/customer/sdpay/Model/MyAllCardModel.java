/*
 * Maps a paged JSON response about cards into three nested levels with Gson. The top object
 * carries data, error, msg and status. Data carries the results list plus total_pages and
 * total_rows. Each Result is one card record that combines card details, a linked bank account,
 * identity-document numbers and upload locations, plan, approval state and mpin fields. Every key
 * is bound with @SerializedName, so renaming a Java field does not change what is read, while
 * changing the annotation value does. Both nested types are non-static inner classes, and nearly
 * every value is a String, which leaves parsing of numbers, dates and flags to callers.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyAllCardModel {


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
     * Non-static inner class of MyAllCardModel that holds the results list together with the two
     * totals.
     */
    public class Data {

        @SerializedName("results")
        @Expose
        private List<Result> results = null;
        @SerializedName("total_pages")
        @Expose
        private Integer totalPages;
        @SerializedName("total_rows")
        @Expose
        private String totalRows;

        public List<Result> getResults() {
            return results;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public String getTotalRows() {
            return totalRows;
        }

        public void setResults(List<Result> results) {
            this.results = results;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalRows(String totalRows) {
            this.totalRows = totalRows;
        }
        /**
         * One card record. It is a non-static inner class of Data, so building one by hand needs a
         * Data instance, which in turn needs a MyAllCardModel. Each field maps one-to-one to a
         * snake_case key.
         */
        public class Result {

            @SerializedName("aadhar_no")
            @Expose
            private String aadharNo;
            /**
             * The upload_path and upload_url values here, and the matching pan and
             * transaction_slip pairs, are separate keys. Nothing derives one from the other, so
             * each must be read from its own getter.
             */
            @SerializedName("aadhar_upload_path")
            @Expose
            private String aadharUploadPath;
            @SerializedName("aadhar_upload_url")
            @Expose
            private String aadharUploadUrl;
            @SerializedName("approved_date")
            @Expose
            private String approvedDate;
            @SerializedName("bank_ac_name")
            @Expose
            private String bankAcName;
            @SerializedName("bank_ac_no")
            @Expose
            private String bankAcNo;
            @SerializedName("bank_ifsc")
            @Expose
            private String bankIfsc;
            /**
             * Text, not a number, so it must be parsed before comparing or adding. new
             * BigDecimal("100.50") keeps the exact decimal value.
             */
            @SerializedName("card_balance")
            @Expose
            private String cardBalance;
            @SerializedName("card_cvv")
            @Expose
            private String cardCvv;
            /**
             * Month and year arrive as two separate Strings. Nothing here pads, joins or
             * range-checks them, so building one expiry value is up to callers.
             */
            @SerializedName("card_expiry_month")
            @Expose
            private String cardExpiryMonth;
            @SerializedName("card_expiry_year")
            @Expose
            private String cardExpiryYear;
            @SerializedName("card_id")
            @Expose
            private String cardId;
            @SerializedName("card_image")
            @Expose
            private String cardImage;
            @SerializedName("card_image_url")
            @Expose
            private String cardImageUrl;
            @SerializedName("card_name")
            @Expose
            private String cardName;
            @SerializedName("card_no")
            @Expose
            private String cardNo;
            @SerializedName("customer_name")
            @Expose
            private String customerName;
            @SerializedName("date_added")
            @Expose
            private String dateAdded;
            @SerializedName("forgot_mpin")
            @Expose
            private String forgotMpin;
            /**
             * is_approve and is_online are flag-like values kept as Strings, so they must be
             * tested by text comparison; no mapping to Boolean happens here.
             */
            @SerializedName("is_approve")
            @Expose
            private String isApprove;
            @SerializedName("is_online")
            @Expose
            private String isOnline;
            @SerializedName("login_id")
            @Expose
            private String loginId;
            @SerializedName("mobile_no")
            @Expose
            private String mobileNo;
            @SerializedName("mpin")
            @Expose
            private String mpin;
            @SerializedName("pan_card_name")
            @Expose
            private String panCardName;
            @SerializedName("pan_no")
            @Expose
            private String panNo;
            @SerializedName("pan_upload_path")
            @Expose
            private String panUploadPath;
            @SerializedName("pan_upload_url")
            @Expose
            private String panUploadUrl;
            /**
             * plan_id and plan_name are stored independently, and nothing here links the name to
             * the id.
             */
            @SerializedName("plan_id")
            @Expose
            private String planId;
            @SerializedName("plan_name")
            @Expose
            private String planName;
            @SerializedName("rejected_reason")
            @Expose
            private String rejectedReason;
            @SerializedName("remarks")
            @Expose
            private String remarks;
            /**
             * A String, unlike the Boolean status of MyAllCardModel; the two are separate fields
             * at different levels of the response.
             */
            @SerializedName("status")
            @Expose
            private String status;
            @SerializedName("transaction_slip_path")
            @Expose
            private String transactionSlipPath;
            @SerializedName("transaction_slip_url")
            @Expose
            private String transactionSlipUrl;

            /**
             * Getters from here on return their fields unchanged, and the setters below assign
             * without checks, so nulls from absent keys pass straight through.
             */
            public String getAadharNo() {
                return aadharNo;
            }

            public String getAadharUploadPath() {
                return aadharUploadPath;
            }

            public String getAadharUploadUrl() {
                return aadharUploadUrl;
            }

            public String getApprovedDate() {
                return approvedDate;
            }

            public String getBankAcName() {
                return bankAcName;
            }

            public String getBankAcNo() {
                return bankAcNo;
            }

            public String getBankIfsc() {
                return bankIfsc;
            }

            public String getCardBalance() {
                return cardBalance;
            }

            public String getCardCvv() {
                return cardCvv;
            }

            public String getCardExpiryMonth() {
                return cardExpiryMonth;
            }

            public String getCardExpiryYear() {
                return cardExpiryYear;
            }

            public String getCardId() {
                return cardId;
            }

            public String getCardImage() {
                return cardImage;
            }

            public String getCardImageUrl() {
                return cardImageUrl;
            }

            public String getCardName() {
                return cardName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getDateAdded() {
                return dateAdded;
            }

            public String getForgotMpin() {
                return forgotMpin;
            }

            public String getIsApprove() {
                return isApprove;
            }

            public String getIsOnline() {
                return isOnline;
            }

            public String getLoginId() {
                return loginId;
            }

            public String getMobileNo() {
                return mobileNo;
            }

            public String getMpin() {
                return mpin;
            }

            public String getPanCardName() {
                return panCardName;
            }

            public String getPanNo() {
                return panNo;
            }

            public String getPanUploadPath() {
                return panUploadPath;
            }

            public String getPanUploadUrl() {
                return panUploadUrl;
            }

            public String getPlanId() {
                return planId;
            }

            public String getPlanName() {
                return planName;
            }

            public String getRejectedReason() {
                return rejectedReason;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getStatus() {
                return status;
            }

            public String getTransactionSlipPath() {
                return transactionSlipPath;
            }

            public String getTransactionSlipUrl() {
                return transactionSlipUrl;
            }

            /**
             * Setters let code build or edit a Result by hand; Gson sets fields directly and does
             * not call them.
             */
            public void setAadharNo(String aadharNo) {
                this.aadharNo = aadharNo;
            }

            public void setAadharUploadPath(String aadharUploadPath) {
                this.aadharUploadPath = aadharUploadPath;
            }

            public void setAadharUploadUrl(String aadharUploadUrl) {
                this.aadharUploadUrl = aadharUploadUrl;
            }

            public void setApprovedDate(String approvedDate) {
                this.approvedDate = approvedDate;
            }

            public void setBankAcName(String bankAcName) {
                this.bankAcName = bankAcName;
            }

            public void setBankAcNo(String bankAcNo) {
                this.bankAcNo = bankAcNo;
            }

            public void setBankIfsc(String bankIfsc) {
                this.bankIfsc = bankIfsc;
            }

            public void setCardBalance(String cardBalance) {
                this.cardBalance = cardBalance;
            }

            public void setCardCvv(String cardCvv) {
                this.cardCvv = cardCvv;
            }

            public void setCardExpiryMonth(String cardExpiryMonth) {
                this.cardExpiryMonth = cardExpiryMonth;
            }

            public void setCardExpiryYear(String cardExpiryYear) {
                this.cardExpiryYear = cardExpiryYear;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public void setCardImage(String cardImage) {
                this.cardImage = cardImage;
            }

            public void setCardImageUrl(String cardImageUrl) {
                this.cardImageUrl = cardImageUrl;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public void setDateAdded(String dateAdded) {
                this.dateAdded = dateAdded;
            }

            public void setForgotMpin(String forgotMpin) {
                this.forgotMpin = forgotMpin;
            }

            public void setIsApprove(String isApprove) {
                this.isApprove = isApprove;
            }

            public void setIsOnline(String isOnline) {
                this.isOnline = isOnline;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public void setMobileNo(String mobileNo) {
                this.mobileNo = mobileNo;
            }

            public void setMpin(String mpin) {
                this.mpin = mpin;
            }

            public void setPanCardName(String panCardName) {
                this.panCardName = panCardName;
            }

            public void setPanNo(String panNo) {
                this.panNo = panNo;
            }

            public void setPanUploadPath(String panUploadPath) {
                this.panUploadPath = panUploadPath;
            }

            public void setPanUploadUrl(String panUploadUrl) {
                this.panUploadUrl = panUploadUrl;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setRejectedReason(String rejectedReason) {
                this.rejectedReason = rejectedReason;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTransactionSlipPath(String transactionSlipPath) {
                this.transactionSlipPath = transactionSlipPath;
            }

            public void setTransactionSlipUrl(String transactionSlipUrl) {
                this.transactionSlipUrl = transactionSlipUrl;
            }

        }

    }

}
