/*
 * Maps a nested JSON response onto Java objects through Gson. The top level holds error and status
 * flags, a message and a data object; that data object holds a balance object, a card-details
 * object and a list of transaction entries. Each @SerializedName binds a JSON key to its field, so
 * field names may differ from keys, and @Expose includes the field when Gson is built to require
 * it. Leaf values stay as String or Boolean, so numbers, dates and flags reach callers unparsed.
 * Callers walk the tree top-down through the getters and null-check each level, since an omitted
 * key leaves its field null.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCardDetails {

    /**
     * Filled from the data key. When that key is missing or null this stays null, so a chain like
     * getData().getCardDetails() throws NullPointerException unless the result is checked first.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Boxed Boolean from the key error, so it has three states: true, false, or null when the key
     * is absent. Unboxing a null value into a boolean throws NullPointerException.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    /**
     * Message text from the key msg, held as parsed with no trimming and no default.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Read separately from error. Nothing in this class keeps the two flags consistent, so a reply
     * could set both or neither.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Returns the stored Data reference itself rather than a copy, so setters called on the result
     * change this response object.
     */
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
     * Non-static inner class, so creating one in Java code needs an enclosing response, as in
     * response.new Data(). During parsing, Gson builds it from the data object's three keys.
     */
    public class Data {

        /**
         * Object under card_balance; it only wraps one balance string, one level deeper.
         */
        @SerializedName("card_balance")
        @Expose
        private CardBalance cardBalance;
        /**
         * Object under card_details holding the per-card attributes; null when the key is absent.
         */
        @SerializedName("card_details")
        @Expose
        private CardDetails cardDetails;
        /**
         * One CardTransactionList per element of the transactiondata array, kept in array order.
         * Because of the null initializer, an absent key leaves null rather than an empty list, so
         * check before iterating.
         */
        @SerializedName("transactiondata")
        @Expose
        private List<CardTransactionList> transactiondata = null;

        public CardBalance getCardBalance() {
            return cardBalance;
        }

        public CardDetails getCardDetails() {
            return cardDetails;
        }

        /**
         * Hands back the live list, so adding or removing entries through it changes this object.
         */
        public List<CardTransactionList> getTransactiondata() {
            return transactiondata;
        }

        public void setCardBalance(CardBalance cardBalance) {
            this.cardBalance = cardBalance;
        }

        public void setCardDetails(CardDetails cardDetails) {
            this.cardDetails = cardDetails;
        }

        public void setTransactiondata(List<CardTransactionList> transactiondata) {
            this.transactiondata = transactiondata;
        }

        /**
         * Wraps a single balance value because the JSON nests it as its own object under
         * card_balance. Flattening it into Data would break the key mapping.
         */
        public class CardBalance {

            /**
             * Held as text, so arithmetic needs a parse first. A value of "1250.50" must go
             * through new BigDecimal or Double.parseDouble, and a blank or non-numeric value makes
             * those throw NumberFormatException.
             */
            @SerializedName("balance")
            @Expose
            private String balance;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }
        }

        /**
         * Flat record of the card_details keys in which every field is a String, including the is_
         * keys, dates and amounts. Comparisons against expected values are therefore exact text
         * comparisons, and any numeric or date handling is left to callers.
         */
        public class CardDetails {

            /**
             * The aadhar keys come as a set of number, upload path and upload URL, as do the pan
             * keys. Each is stored as received; nothing here derives the URL from the path or
             * checks that the two match.
             */
            @SerializedName("aadhar_no")
            @Expose
            private String aadharNo;
            @SerializedName("aadhar_upload_path")
            @Expose
            private String aadharUploadPath;
            @SerializedName("aadhar_upload_url")
            @Expose
            private String aadharUploadUrl;
            @SerializedName("approved_date")
            @Expose
            private String approvedDate;
            /**
             * Bank account name, number and IFSC arrive as three independent strings with no
             * format check. An account number sent as JSON text keeps any leading zeros.
             */
            @SerializedName("bank_ac_name")
            @Expose
            private String bankAcName;
            @SerializedName("bank_ac_no")
            @Expose
            private String bankAcNo;
            @SerializedName("bank_ifsc")
            @Expose
            private String bankIfsc;
            @SerializedName("capitalBalance")
            @Expose
            private String capitalBalance;
            @SerializedName("card_cvv")
            @Expose
            private String cardCvv;
            /**
             * Month and year arrive as separate strings, so callers joining them do the formatting
             * themselves, for instance turning "07" and "2027" into "07/2027". A value sent as
             * text keeps its leading zero because nothing here parses it.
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
            /**
             * Another path and URL pair: card_image and card_image_url are stored independently,
             * like the upload pairs for the aadhar and pan keys.
             */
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
            @SerializedName("date_added")
            @Expose
            private String dateAdded;
            @SerializedName("forgot_mpin")
            @Expose
            private String forgotMpin;
            /**
             * String rather than Boolean, so Gson accepts a JSON string, number or boolean here
             * and turns it into text; for example, true becomes "true". Callers must compare
             * against that exact text.
             */
            @SerializedName("is_approve")
            @Expose
            private String isApprove;
            @SerializedName("is_online")
            @Expose
            private String isOnline;
            /**
             * The field keeps the snake_case key as its name, so its accessors are
             * getIs_capital_withdrawal and setIs_capital_withdrawal. The membership_balance,
             * plan_amount and plan_deduct_type fields follow the same pattern, while the other
             * fields use camelCase.
             */
            @SerializedName("is_capital_withdrawal")
            @Expose
            private String is_capital_withdrawal;
            @SerializedName("login_id")
            @Expose
            private String loginId;
            @SerializedName("membership_balance")
            @Expose
            private String membership_balance;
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
            @SerializedName("plan_id")
            @Expose
            private String planId;
            /**
             * plan_total_amount and plan_amount are separate keys; no relation between the two
             * values is computed or checked in this class.
             */
            @SerializedName("plan_total_amount")
            @Expose
            private String planTotalAmount;
            @SerializedName("plan_amount")
            @Expose
            private String plan_amount;
            @SerializedName("plan_deduct_type")
            @Expose
            private String plan_deduct_type;
            @SerializedName("rejected_reason")
            @Expose
            private String rejectedReason;
            @SerializedName("remarks")
            @Expose
            private String remarks;
            /**
             * This status is a String, whereas the response-level status is a Boolean, so the two
             * are read and compared in different ways.
             */
            @SerializedName("status")
            @Expose
            private String status;
            /**
             * The transaction-slip path and URL form the last path and URL pair, again stored with
             * no link between them and no validation.
             */
            @SerializedName("transaction_slip_path")
            @Expose
            private String transactionSlipPath;
            @SerializedName("transaction_slip_url")
            @Expose
            private String transactionSlipUrl;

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

            public String getCapitalBalance() {
                return capitalBalance;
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

            public String getIs_capital_withdrawal() {
                return is_capital_withdrawal;
            }

            public String getLoginId() {
                return loginId;
            }

            public String getMembership_balance() {
                return membership_balance;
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

            public String getPlanTotalAmount() {
                return planTotalAmount;
            }

            public String getPlan_amount() {
                return plan_amount;
            }

            public String getPlan_deduct_type() {
                return plan_deduct_type;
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
             * Every setter here only assigns, with no trimming, format or null check, so a value
             * set in code is stored exactly as given.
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

            public void setCapitalBalance(String capitalBalance) {
                this.capitalBalance = capitalBalance;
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

            public void setIs_capital_withdrawal(String is_capital_withdrawal) {
                this.is_capital_withdrawal = is_capital_withdrawal;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public void setMembership_balance(String membership_balance) {
                this.membership_balance = membership_balance;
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

            public void setPlanTotalAmount(String planTotalAmount) {
                this.planTotalAmount = planTotalAmount;
            }

            public void setPlan_amount(String plan_amount) {
                this.plan_amount = plan_amount;
            }

            public void setPlan_deduct_type(String plan_deduct_type) {
                this.plan_deduct_type = plan_deduct_type;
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
