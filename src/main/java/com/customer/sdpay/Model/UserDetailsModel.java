/*
 * Turns one JSON reply into plain mutable objects that Gson fills by reflection. The outer object
 * holds the top-level error, msg and status values plus a data array, and each element of that
 * array becomes a Datum. A Datum may in turn hold one nested CardDetails object, read from
 * card_details, and a list of CardTransactionList entries, read from transactiondata. Each field
 * is bound to its JSON key by @SerializedName, so the Java name can change freely but the key
 * string cannot. No method here does more than read or write one field, nothing is validated, and
 * any key missing from the JSON leaves its field null.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope of the reply. Its three scalar fields use boxed types, so a missing key
 * leaves null rather than false. Unboxing such a value, as in if (getStatus()), throws
 * NullPointerException; Boolean.TRUE.equals(getStatus()) treats null as false instead.
 */
public class UserDetailsModel {

    /**
     * Elements of the JSON array under data, kept in array order. The field is null when the key
     * is absent or JSON null, and an empty list when the reply sends [], so callers check both
     * cases before calling get(0).
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;
    /**
     * Gson's Boolean adapter also accepts a JSON string and parses it with Boolean.parseBoolean.
     * So "true" in any letter case becomes true, and any other text, for example "1", becomes
     * false. A bare JSON number here makes the parse fail.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    /**
     * Free text from the server. It is only stored and never inspected, so nothing here ties its
     * content to error or status.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Kept apart from error, and no code here keeps the two consistent: a reply may set both true,
     * both false, or leave either null, so each needs its own check. Datum has its own field under
     * the same status key, but there it is typed as String.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the result
     * changes this model for every other holder of the same reference.
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * May return null when the reply had no error key. Assigning the result to a primitive boolean
     * unboxes it and throws NullPointerException in that case.
     */
    public Boolean getError() {
        return error;
    }

    /**
     * Null when msg was absent, and it may also be an empty string, so a caller showing it checks
     * both.
     */
    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here.
     * Passing null clears the data, and getData then returns null.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Accepts null. By default Gson leaves null fields out when writing JSON, so the error key
     * only appears as null if the Gson instance was built with serializeNulls.
     */
    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Only changes the outer flag; the status strings on the Datum elements are untouched.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * One element of the data array. Because it is a non-static inner class, it carries a hidden
     * reference to an enclosing UserDetailsModel, so code outside the outer class creates one with
     * outerInstance.new Datum(); none of its methods use that reference. Every field is a String
     * except transactiondata and cardDetails, so numbers, flags and dates arrive as text and each
     * caller parses them itself.
     */
    public class Datum {

        /**
         * CardDetails has its own login_id, filled from the nested object. Nothing copies or
         * compares the two values.
         */
        @SerializedName("login_id")
        @Expose
        private String loginId;
        @SerializedName("refer_id")
        @Expose
        private String referId;
        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Kept as text, so any check against a particular status value is a string comparison the
         * caller writes; the field is null when the key is absent.
         */
        @SerializedName("kyc_status")
        @Expose
        private String kycStatus;
        @SerializedName("business_name")
        @Expose
        private String businessName;

        /**
         * Kept as a String rather than a number, so leading zeros and a + sign survive;
         * Long.parseLong("+0123") would give 123.
         */
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("password")
        @Expose
        private String password;
        /**
         * A separate field from card_mpin further down and from the mpin inside CardDetails. Three
         * different keys feed three unrelated fields.
         */
        @SerializedName("mpin")
        @Expose
        private String mpin;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("logo")
        @Expose
        private String logo;
        @SerializedName("logo_img")
        @Expose
        private String logoImg;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("pincode")
        @Expose
        private String pincode;
        /**
         * Latitude and longitude are plain strings, so math on them needs Double.parseDouble
         * first. That call throws NullPointerException on null and NumberFormatException on an
         * empty string.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        /**
         * A third key stored next to latitude and longitude. Nothing here builds it from them or
         * splits it apart, so the three values can disagree.
         */
        @SerializedName("latlong")
        @Expose
        private String latlong;
        @SerializedName("pan_no")
        @Expose
        private String panNo;
        @SerializedName("aadhar_no")
        @Expose
        private String aadharNo;
        /**
         * Key bank_acno. CardDetails stores bank_ac_no separately, and the two keys differ, so
         * each annotation must keep its own exact spelling.
         */
        @SerializedName("bank_acno")
        @Expose
        private String bankAcno;
        @SerializedName("ifsc_code")
        @Expose
        private String ifscCode;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("account_name")
        @Expose
        private String accountName;
        @SerializedName("gst_no")
        @Expose
        private String gstNo;
        @SerializedName("mobile_serial_no")
        @Expose
        private String mobileSerialNo;
        @SerializedName("referralcode")
        @Expose
        private String referralcode;
        @SerializedName("qrcodevalue")
        @Expose
        private String qrcodevalue;
        @SerializedName("qrcodeid")
        @Expose
        private String qrcodeid;

        /**
         * Each weekday is a separate key, and monday is declared further down. Gson matches JSON
         * keys by name, so the order in which fields are declared does not affect parsing.
         */
        @SerializedName("tuesday")
        @Expose
        private String tuesday;
        @SerializedName("wednesday")
        @Expose
        private String wednesday;
        @SerializedName("thursday")
        @Expose
        private String thursday;
        @SerializedName("friday")
        @Expose
        private String friday;
        @SerializedName("saturday")
        @Expose
        private String saturday;
        @SerializedName("sunday")
        @Expose
        private String sunday;

        @SerializedName("app_token")
        @Expose
        private String appToken;
        /**
         * Typed as String here even though the outer class reads the same key as Boolean. Gson
         * picks the adapter from the field type, so a JSON true at this level is stored as the
         * text "true".
         */
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * If the reply sends a JSON number such as 2.5, Gson's String adapter keeps its text as
         * "2.5", and the caller parses it before any arithmetic.
         */
        @SerializedName("commission_percentage")
        @Expose
        private String commissionPercentage;
        /**
         * The image fields hold whatever text the reply sends; no method here loads, fetches or
         * checks it.
         */
        @SerializedName("pan_img")
        @Expose
        private String panImg;
        @SerializedName("adhar_front_img")
        @Expose
        private String adharFrontImg;
        @SerializedName("adhar_back_img")
        @Expose
        private String adharBackImg;
        @SerializedName("gst_img")
        @Expose
        private String gstImg;
        @SerializedName("cancel_check_img")
        @Expose
        private String cancelCheckImg;
        /**
         * Stored as a plain String. If the reply puts a JSON object or array under this key
         * instead of a string, Gson's String adapter throws JsonSyntaxException and the whole
         * parse fails. The same holds for every String field in this file.
         */
        @SerializedName("callback_response")
        @Expose
        private String callbackResponse;
        @SerializedName("qr_link")
        @Expose
        private String qrLink;
        @SerializedName("qr_refid")
        @Expose
        private String qrRefid;
        @SerializedName("qr_merchant_code")
        @Expose
        private String qrMerchantCode;
        @SerializedName("withdraw_name")
        @Expose
        private String withdrawName;
        @SerializedName("withdraw_id")
        @Expose
        private String withdrawId;
        /**
         * Numeric in meaning but text in storage. new BigDecimal("1250.75") keeps both decimals
         * exactly, while parsing to double may not.
         */
        @SerializedName("balance")
        @Expose
        private String balance;
        @SerializedName("remark")
        @Expose
        private String remark;
        @SerializedName("withdraw_days")
        @Expose
        private String withdrawDays;
        /**
         * A String flag, not a Boolean, so the caller decides which texts count as set.
         * CardDetails reads its own is_capital_withdrawal, separately from this one.
         */
        @SerializedName("is_capital_withdrawal")
        @Expose
        private String isCapitalWithdrawal;
        @SerializedName("is_approved_transfer_limit")
        @Expose
        private String isApprovedTransferLimit;
        /**
         * Also present inside CardDetails under the same key. The two are filled from different
         * JSON objects and can hold different values.
         */
        @SerializedName("is_approve")
        @Expose
        private String isApprove;
        /**
         * Dates stay unparsed text. No format is fixed here, so a caller must know the server's
         * format before turning the value into a date type.
         */
        @SerializedName("date_added")
        @Expose
        private String dateAdded;
        @SerializedName("date_modified")
        @Expose
        private String dateModified;
        /**
         * The card_ fields sit directly on the Datum and are filled separately from card_details.
         * The card_id key inside that nested object fills CardDetails.cardId, and nothing checks
         * that the two match.
         */
        @SerializedName("card_id")
        @Expose
        private String cardId;
        @SerializedName("card_holder_name")
        @Expose
        private String cardHolderName;
        @SerializedName("card_mpin")
        @Expose
        private String cardMpin;
        @SerializedName("card_mobile_no")
        @Expose
        private String cardMobileNo;
        @SerializedName("card_approved_date")
        @Expose
        private String cardApprovedDate;
        @SerializedName("card_status")
        @Expose
        private String cardStatus;
        @SerializedName("card_rejected_reason")
        @Expose
        private String cardRejectedReason;
        @SerializedName("card_remarks")
        @Expose
        private String cardRemarks;
        @SerializedName("vendor_id")
        @Expose
        private String vendorId;
        @SerializedName("player_id")
        @Expose
        private String playerId;
        /**
         * The key device_firbase_token is matched letter for letter. Renaming the Java field is
         * harmless, but any change to the key spelling on either side stops this field from
         * filling.
         */
        @SerializedName("device_firbase_token")
        @Expose
        private String deviceFirbaseToken;
        @SerializedName("device_type")
        @Expose
        private String deviceType;
        @SerializedName("dob")
        @Expose
        private String dob;
        @SerializedName("houseno")
        @Expose
        private String houseno;
        @SerializedName("landline")
        @Expose
        private String landline;
        @SerializedName("login_type")
        @Expose
        private String loginType;
        /**
         * Gson uses the generic type on this field to build each element as a CardTransactionList.
         * A missing key leaves null, and [] gives an empty list.
         */
        @SerializedName("transactiondata")
        @Expose
        private List<CardTransactionList> transactiondata;
        @SerializedName("kyc_remark")
        @Expose
        private String kycRemark;
        @SerializedName("accounttype")
        @Expose
        private String accounttype;
        @SerializedName("menu_autho")
        @Expose
        private String menuAutho;
        @SerializedName("disable_mpin")
        @Expose
        private String disableMpin;
        @SerializedName("voice_enable")
        @Expose
        private String voiceEnable;
        @SerializedName("voice_language")
        @Expose
        private String voiceLanguage;
        @SerializedName("start_message")
        @Expose
        private String startMessage;
        @SerializedName("start_mail")
        @Expose
        private String startMail;
        @SerializedName("start_notification")
        @Expose
        private String startNotification;
        @SerializedName("monday")
        @Expose
        private String monday;
        @SerializedName("is_deleted")
        @Expose
        private String isDeleted;
        /**
         * Filled from a nested JSON object under card_details. It is null when that key is absent
         * or JSON null, so callers check getCardDetails() for null before calling any getter on
         * it.
         */
        @SerializedName("card_details")
        @Expose
        private CardDetails cardDetails;
        /**
         * A different key from referralcode above, and the two fields are not linked.
         */
        @SerializedName("my_referral_code")
        @Expose
        private String myReferralCode;

        public String getLoginId() {
            return loginId;
        }

        public String getReferId() {
            return referId;
        }

        public String getName() {
            return name;
        }


        public String getKycStatus() {
            return kycStatus;
        }

        public String getBusinessName() {
            return businessName;
        }


        public String getMobile() {
            return mobile;
        }

        public String getPassword() {
            return password;
        }

        public String getMpin() {
            return mpin;
        }

        public String getEmail() {
            return email;
        }

        public String getLogo() {
            return logo;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getPincode() {
            return pincode;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatlong() {
            return latlong;
        }

        public String getPanNo() {
            return panNo;
        }

        public String getAadharNo() {
            return aadharNo;
        }

        public String getBankAcno() {
            return bankAcno;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getGstNo() {
            return gstNo;
        }

        public String getMobileSerialNo() {
            return mobileSerialNo;
        }

        public String getReferralcode() {
            return referralcode;
        }

        public String getQrcodevalue() {
            return qrcodevalue;
        }

        public String getQrcodeid() {
            return qrcodeid;
        }

        public String getTuesday() {
            return tuesday;
        }

        public String getWednesday() {
            return wednesday;
        }

        public String getThursday() {
            return thursday;
        }

        public String getFriday() {
            return friday;
        }

        public String getSaturday() {
            return saturday;
        }

        public String getSunday() {
            return sunday;
        }

        public String getAppToken() {
            return appToken;
        }

        /**
         * Returns text, so callers compare it with equals rather than ==; null when the key was
         * absent.
         */
        public String getStatus() {
            return status;
        }

        public String getCommissionPercentage() {
            return commissionPercentage;
        }

        public String getPanImg() {
            return panImg;
        }

        public String getAdharFrontImg() {
            return adharFrontImg;
        }

        public String getAdharBackImg() {
            return adharBackImg;
        }

        public String getGstImg() {
            return gstImg;
        }

        public String getCancelCheckImg() {
            return cancelCheckImg;
        }

        public String getCallbackResponse() {
            return callbackResponse;
        }

        public String getQrLink() {
            return qrLink;
        }

        public String getQrRefid() {
            return qrRefid;
        }

        public String getQrMerchantCode() {
            return qrMerchantCode;
        }

        public String getWithdrawName() {
            return withdrawName;
        }

        public String getWithdrawId() {
            return withdrawId;
        }

        /**
         * May return null or text that is not a number, so callers check it before parsing.
         */
        public String getBalance() {
            return balance;
        }

        public String getRemark() {
            return remark;
        }

        public String getWithdrawDays() {
            return withdrawDays;
        }

        public String getIsCapitalWithdrawal() {
            return isCapitalWithdrawal;
        }

        public String getIsApprovedTransferLimit() {
            return isApprovedTransferLimit;
        }

        public String getIsApprove() {
            return isApprove;
        }

        public String getDateAdded() {
            return dateAdded;
        }

        public String getDateModified() {
            return dateModified;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public String getCardMpin() {
            return cardMpin;
        }

        public String getCardMobileNo() {
            return cardMobileNo;
        }

        public String getCardApprovedDate() {
            return cardApprovedDate;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getCardRejectedReason() {
            return cardRejectedReason;
        }

        public String getCardRemarks() {
            return cardRemarks;
        }

        public String getVendorId() {
            return vendorId;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getDeviceFirbaseToken() {
            return deviceFirbaseToken;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDob() {
            return dob;
        }

        public String getHouseno() {
            return houseno;
        }

        public String getLandline() {
            return landline;
        }

        public String getLoginType() {
            return loginType;
        }

        /**
         * Returns the live list held by this Datum, not a copy.
         */
        public List<CardTransactionList> getTransactiondata() {
            return transactiondata;
        }

        public String getKycRemark() {
            return kycRemark;
        }

        public String getAccounttype() {
            return accounttype;
        }

        public String getMenuAutho() {
            return menuAutho;
        }

        public String getDisableMpin() {
            return disableMpin;
        }

        public String getVoiceEnable() {
            return voiceEnable;
        }

        public String getVoiceLanguage() {
            return voiceLanguage;
        }

        public String getStartMessage() {
            return startMessage;
        }

        public String getStartMail() {
            return startMail;
        }

        public String getStartNotification() {
            return startNotification;
        }

        public String getMonday() {
            return monday;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        /**
         * Returns the nested instance itself, so setters called on the result change this Datum's
         * card data directly.
         */
        public CardDetails getCardDetails() {
            return cardDetails;
        }

        public String getMyReferralCode() {
            return myReferralCode;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setReferId(String referId) {
            this.referId = referId;
        }

        public void setName(String name) {
            this.name = name;
        }


        public void setKycStatus(String kycStatus) {
            this.kycStatus = kycStatus;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setMpin(String mpin) {
            this.mpin = mpin;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLogoImg(String logoImg) {
            this.logoImg = logoImg;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatlong(String latlong) {
            this.latlong = latlong;
        }

        public void setPanNo(String panNo) {
            this.panNo = panNo;
        }

        public void setAadharNo(String aadharNo) {
            this.aadharNo = aadharNo;
        }

        public void setBankAcno(String bankAcno) {
            this.bankAcno = bankAcno;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setGstNo(String gstNo) {
            this.gstNo = gstNo;
        }

        public void setMobileSerialNo(String mobileSerialNo) {
            this.mobileSerialNo = mobileSerialNo;
        }

        public void setReferralcode(String referralcode) {
            this.referralcode = referralcode;
        }

        public void setQrcodevalue(String qrcodevalue) {
            this.qrcodevalue = qrcodevalue;
        }

        public void setQrcodeid(String qrcodeid) {
            this.qrcodeid = qrcodeid;
        }

        public void setTuesday(String tuesday) {
            this.tuesday = tuesday;
        }

        public void setWednesday(String wednesday) {
            this.wednesday = wednesday;
        }

        public void setThursday(String thursday) {
            this.thursday = thursday;
        }

        public void setFriday(String friday) {
            this.friday = friday;
        }

        public void setSaturday(String saturday) {
            this.saturday = saturday;
        }

        public void setSunday(String sunday) {
            this.sunday = sunday;
        }

        public void setAppToken(String appToken) {
            this.appToken = appToken;
        }

        /**
         * Only changes this Datum's text status. UserDetailsModel.status is a different field and
         * keeps its value.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setCommissionPercentage(String commissionPercentage) {
            this.commissionPercentage = commissionPercentage;
        }

        public void setPanImg(String panImg) {
            this.panImg = panImg;
        }

        public void setAdharFrontImg(String adharFrontImg) {
            this.adharFrontImg = adharFrontImg;
        }

        public void setAdharBackImg(String adharBackImg) {
            this.adharBackImg = adharBackImg;
        }

        public void setGstImg(String gstImg) {
            this.gstImg = gstImg;
        }

        public void setCancelCheckImg(String cancelCheckImg) {
            this.cancelCheckImg = cancelCheckImg;
        }

        public void setCallbackResponse(String callbackResponse) {
            this.callbackResponse = callbackResponse;
        }

        public void setQrLink(String qrLink) {
            this.qrLink = qrLink;
        }

        public void setQrRefid(String qrRefid) {
            this.qrRefid = qrRefid;
        }

        public void setQrMerchantCode(String qrMerchantCode) {
            this.qrMerchantCode = qrMerchantCode;
        }

        public void setWithdrawName(String withdrawName) {
            this.withdrawName = withdrawName;
        }

        public void setWithdrawId(String withdrawId) {
            this.withdrawId = withdrawId;
        }

        /**
         * Stores the text as given, with no check that it parses as a number.
         */
        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setWithdrawDays(String withdrawDays) {
            this.withdrawDays = withdrawDays;
        }

        public void setIsCapitalWithdrawal(String isCapitalWithdrawal) {
            this.isCapitalWithdrawal = isCapitalWithdrawal;
        }

        public void setIsApprovedTransferLimit(String isApprovedTransferLimit) {
            this.isApprovedTransferLimit = isApprovedTransferLimit;
        }

        public void setIsApprove(String isApprove) {
            this.isApprove = isApprove;
        }

        public void setDateAdded(String dateAdded) {
            this.dateAdded = dateAdded;
        }

        public void setDateModified(String dateModified) {
            this.dateModified = dateModified;
        }

        /**
         * Changes only the Datum-level card_id; the value inside getCardDetails() stays as it was.
         */
        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
        }

        public void setCardMpin(String cardMpin) {
            this.cardMpin = cardMpin;
        }

        public void setCardMobileNo(String cardMobileNo) {
            this.cardMobileNo = cardMobileNo;
        }

        public void setCardApprovedDate(String cardApprovedDate) {
            this.cardApprovedDate = cardApprovedDate;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardRejectedReason(String cardRejectedReason) {
            this.cardRejectedReason = cardRejectedReason;
        }

        public void setCardRemarks(String cardRemarks) {
            this.cardRemarks = cardRemarks;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }

        public void setDeviceFirbaseToken(String deviceFirbaseToken) {
            this.deviceFirbaseToken = deviceFirbaseToken;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public void setHouseno(String houseno) {
            this.houseno = houseno;
        }

        public void setLandline(String landline) {
            this.landline = landline;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are seen through
         * getTransactiondata.
         */
        public void setTransactiondata(List<CardTransactionList> transactiondata) {
            this.transactiondata = transactiondata;
        }

        public void setKycRemark(String kycRemark) {
            this.kycRemark = kycRemark;
        }

        public void setAccounttype(String accounttype) {
            this.accounttype = accounttype;
        }

        public void setMenuAutho(String menuAutho) {
            this.menuAutho = menuAutho;
        }

        public void setDisableMpin(String disableMpin) {
            this.disableMpin = disableMpin;
        }

        public void setVoiceEnable(String voiceEnable) {
            this.voiceEnable = voiceEnable;
        }

        public void setVoiceLanguage(String voiceLanguage) {
            this.voiceLanguage = voiceLanguage;
        }

        public void setStartMessage(String startMessage) {
            this.startMessage = startMessage;
        }

        public void setStartMail(String startMail) {
            this.startMail = startMail;
        }

        public void setStartNotification(String startNotification) {
            this.startNotification = startNotification;
        }

        public void setMonday(String monday) {
            this.monday = monday;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        /**
         * Replaces the nested object reference. Any code still holding the old CardDetails keeps a
         * detached copy that no longer belongs to this Datum.
         */
        public void setCardDetails(CardDetails cardDetails) {
            this.cardDetails = cardDetails;
        }

        public void setMyReferralCode(String myReferralCode) {
            this.myReferralCode = myReferralCode;
        }

        /**
         * Nested card record read from card_details. As a non-static inner class of Datum, it
         * holds a hidden link to its enclosing Datum, which in turn links to a UserDetailsModel. A
         * new one is therefore created as datum.new CardDetails(), and it keeps both enclosing
         * objects reachable. Several keys repeat ones on Datum, such as card_id, login_id, status,
         * mpin, pan_no, aadhar_no, is_approve, is_capital_withdrawal and date_added. Here they are
         * read from the nested object and stored separately.
         */
        public class CardDetails {

            @SerializedName("card_id")
            @Expose
            private String cardId;
            @SerializedName("login_id")
            @Expose
            private String loginId;
            @SerializedName("card_name")
            @Expose
            private String cardName;
            @SerializedName("card_no")
            @Expose
            private String cardNo;
            @SerializedName("mobile_no")
            @Expose
            private String mobileNo;
            /**
             * Amounts here are text like everything else. "500" and "500.00" are different
             * strings, so two amounts must be parsed before they can be compared numerically;
             * equals would treat them as unequal.
             */
            @SerializedName("wallet_amount")
            @Expose
            private String walletAmount;
            /**
             * The key capitalBalance is in camel case, unlike the snake_case keys around it, and
             * the annotation must keep that exact form for the value to load.
             */
            @SerializedName("capitalBalance")
            @Expose
            private String capitalBalance;
            @SerializedName("online_amount")
            @Expose
            private String onlineAmount;
            @SerializedName("plan_id")
            @Expose
            private String planId;
            @SerializedName("plan_amount")
            @Expose
            private String planAmount;
            @SerializedName("plan_no_time")
            @Expose
            private String planNoTime;
            @SerializedName("payment_type")
            @Expose
            private String paymentType;
            @SerializedName("plan_deduct_type")
            @Expose
            private String planDeductType;
            @SerializedName("plan_total_amount")
            @Expose
            private String planTotalAmount;
            @SerializedName("payment_method")
            @Expose
            private String paymentMethod;
            @SerializedName("transaction_id")
            @Expose
            private String transactionId;
            @SerializedName("forgot_mpin")
            @Expose
            private String forgotMpin;
            @SerializedName("is_capital_withdrawal")
            @Expose
            private String isCapitalWithdrawal;
            @SerializedName("date_added")
            @Expose
            private String dateAdded;
            @SerializedName("status")
            @Expose
            private String status;
            @SerializedName("remarks")
            @Expose
            private String remarks;
            @SerializedName("mpin")
            @Expose
            private String mpin;
            @SerializedName("card_cvv")
            @Expose
            private String cardCvv;
            /**
             * Month and year arrive as separate strings. A caller that joins them keeps the
             * reply's zero padding: "07" stays two characters, while Integer.parseInt("07") gives
             * 7.
             */
            @SerializedName("card_expiry_month")
            @Expose
            private String cardExpiryMonth;
            @SerializedName("card_expiry_year")
            @Expose
            private String cardExpiryYear;
            @SerializedName("pan_card_name")
            @Expose
            private String panCardName;
            @SerializedName("pan_no")
            @Expose
            private String panNo;
            /**
             * Each upload has a path key and a url key stored side by side, and nothing here
             * derives one from the other.
             */
            @SerializedName("pan_upload_path")
            @Expose
            private String panUploadPath;
            @SerializedName("pan_upload_url")
            @Expose
            private String panUploadUrl;
            /**
             * The back-side path key is pan_card_upload_back_path, while its url partner is
             * pan_upload_back_url. Each annotation holds its own exact key.
             */
            @SerializedName("pan_card_upload_back_path")
            @Expose
            private String panCardUploadBackPath;
            @SerializedName("pan_upload_back_url")
            @Expose
            private String panUploadBackUrl;
            @SerializedName("aadhar_no")
            @Expose
            private String aadharNo;
            @SerializedName("aadhar_upload_path")
            @Expose
            private String aadharUploadPath;
            @SerializedName("aadhar_upload_url")
            @Expose
            private String aadharUploadUrl;
            @SerializedName("aadhar_upload_back_path")
            @Expose
            private String aadharUploadBackPath;
            @SerializedName("aadhar_upload_back_url")
            @Expose
            private String aadharUploadBackUrl;
            @SerializedName("transaction_slip_path")
            @Expose
            private String transactionSlipPath;
            @SerializedName("transaction_slip_url")
            @Expose
            private String transactionSlipUrl;
            @SerializedName("card_image")
            @Expose
            private String cardImage;
            @SerializedName("card_image_url")
            @Expose
            private String cardImageUrl;
            @SerializedName("approved_date")
            @Expose
            private String approvedDate;
            @SerializedName("is_online")
            @Expose
            private String isOnline;
            @SerializedName("rejected_reason")
            @Expose
            private String rejectedReason;
            @SerializedName("is_approve")
            @Expose
            private String isApprove;
            @SerializedName("membership_balance")
            @Expose
            private String membershipBalance;
            @SerializedName("bank_ac_name")
            @Expose
            private String bankAcName;
            /**
             * Key bank_ac_no, separate from Datum's bank_acno, so the two account fields fill
             * independently.
             */
            @SerializedName("bank_ac_no")
            @Expose
            private String bankAcNo;
            @SerializedName("bank_ifsc")
            @Expose
            private String bankIfsc;

            /**
             * Reads the nested card_id, which may differ from Datum.getCardId().
             */
            public String getCardId() {
                return cardId;
            }

            public String getLoginId() {
                return loginId;
            }

            public String getCardName() {
                return cardName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getMobileNo() {
                return mobileNo;
            }

            /**
             * May be null when the nested object lacked wallet_amount, even though the object
             * itself was present.
             */
            public String getWalletAmount() {
                return walletAmount;
            }

            public String getCapitalBalance() {
                return capitalBalance;
            }

            public String getOnlineAmount() {
                return onlineAmount;
            }

            public String getPlanId() {
                return planId;
            }

            public String getPlanAmount() {
                return planAmount;
            }

            public String getPlanNoTime() {
                return planNoTime;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public String getPlanDeductType() {
                return planDeductType;
            }

            public String getPlanTotalAmount() {
                return planTotalAmount;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public String getTransactionId() {
                return transactionId;
            }

            public String getForgotMpin() {
                return forgotMpin;
            }

            public String getIsCapitalWithdrawal() {
                return isCapitalWithdrawal;
            }

            public String getDateAdded() {
                return dateAdded;
            }

            /**
             * The nested object's status, separate from Datum.getStatus() and from the outer
             * Boolean status.
             */
            public String getStatus() {
                return status;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getMpin() {
                return mpin;
            }

            public String getCardCvv() {
                return cardCvv;
            }

            /**
             * Returns the month text exactly as received, including any zero padding.
             */
            public String getCardExpiryMonth() {
                return cardExpiryMonth;
            }

            public String getCardExpiryYear() {
                return cardExpiryYear;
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

            public String getPanCardUploadBackPath() {
                return panCardUploadBackPath;
            }

            public String getPanUploadBackUrl() {
                return panUploadBackUrl;
            }

            public String getAadharNo() {
                return aadharNo;
            }

            public String getAadharUploadPath() {
                return aadharUploadPath;
            }

            public String getAadharUploadUrl() {
                return aadharUploadUrl;
            }

            public String getAadharUploadBackPath() {
                return aadharUploadBackPath;
            }

            public String getAadharUploadBackUrl() {
                return aadharUploadBackUrl;
            }

            public String getTransactionSlipPath() {
                return transactionSlipPath;
            }

            public String getTransactionSlipUrl() {
                return transactionSlipUrl;
            }

            public String getCardImage() {
                return cardImage;
            }

            public String getCardImageUrl() {
                return cardImageUrl;
            }

            public String getApprovedDate() {
                return approvedDate;
            }

            public String getIsOnline() {
                return isOnline;
            }

            public String getRejectedReason() {
                return rejectedReason;
            }

            public String getIsApprove() {
                return isApprove;
            }

            public String getMembershipBalance() {
                return membershipBalance;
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

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setMobileNo(String mobileNo) {
                this.mobileNo = mobileNo;
            }

            /**
             * No parsing or range check is done, so any text, including an empty or negative
             * value, is kept as given.
             */
            public void setWalletAmount(String walletAmount) {
                this.walletAmount = walletAmount;
            }

            public void setCapitalBalance(String capitalBalance) {
                this.capitalBalance = capitalBalance;
            }

            public void setOnlineAmount(String onlineAmount) {
                this.onlineAmount = onlineAmount;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public void setPlanAmount(String planAmount) {
                this.planAmount = planAmount;
            }

            public void setPlanNoTime(String planNoTime) {
                this.planNoTime = planNoTime;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }

            public void setPlanDeductType(String planDeductType) {
                this.planDeductType = planDeductType;
            }

            public void setPlanTotalAmount(String planTotalAmount) {
                this.planTotalAmount = planTotalAmount;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public void setTransactionId(String transactionId) {
                this.transactionId = transactionId;
            }

            public void setForgotMpin(String forgotMpin) {
                this.forgotMpin = forgotMpin;
            }

            public void setIsCapitalWithdrawal(String isCapitalWithdrawal) {
                this.isCapitalWithdrawal = isCapitalWithdrawal;
            }

            public void setDateAdded(String dateAdded) {
                this.dateAdded = dateAdded;
            }

            /**
             * Changes only the nested status; the Datum and outer status fields are untouched.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * Changes only this nested value; Datum's mpin and card_mpin fields stay as they were.
             */
            public void setMpin(String mpin) {
                this.mpin = mpin;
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

            public void setPanCardUploadBackPath(String panCardUploadBackPath) {
                this.panCardUploadBackPath = panCardUploadBackPath;
            }

            public void setPanUploadBackUrl(String panUploadBackUrl) {
                this.panUploadBackUrl = panUploadBackUrl;
            }

            public void setAadharNo(String aadharNo) {
                this.aadharNo = aadharNo;
            }

            public void setAadharUploadPath(String aadharUploadPath) {
                this.aadharUploadPath = aadharUploadPath;
            }

            public void setAadharUploadUrl(String aadharUploadUrl) {
                this.aadharUploadUrl = aadharUploadUrl;
            }

            public void setAadharUploadBackPath(String aadharUploadBackPath) {
                this.aadharUploadBackPath = aadharUploadBackPath;
            }

            public void setAadharUploadBackUrl(String aadharUploadBackUrl) {
                this.aadharUploadBackUrl = aadharUploadBackUrl;
            }

            public void setTransactionSlipPath(String transactionSlipPath) {
                this.transactionSlipPath = transactionSlipPath;
            }

            public void setTransactionSlipUrl(String transactionSlipUrl) {
                this.transactionSlipUrl = transactionSlipUrl;
            }

            public void setCardImage(String cardImage) {
                this.cardImage = cardImage;
            }

            public void setCardImageUrl(String cardImageUrl) {
                this.cardImageUrl = cardImageUrl;
            }

            public void setApprovedDate(String approvedDate) {
                this.approvedDate = approvedDate;
            }

            public void setIsOnline(String isOnline) {
                this.isOnline = isOnline;
            }

            public void setRejectedReason(String rejectedReason) {
                this.rejectedReason = rejectedReason;
            }

            public void setIsApprove(String isApprove) {
                this.isApprove = isApprove;
            }

            public void setMembershipBalance(String membershipBalance) {
                this.membershipBalance = membershipBalance;
            }

            public void setBankAcName(String bankAcName) {
                this.bankAcName = bankAcName;
            }

            public void setBankAcNo(String bankAcNo) {
                this.bankAcNo = bankAcNo;
            }

            /**
             * Like every setter in this file, a single assignment with no side effects, so setters
             * can be called in any order and repeated calls simply overwrite.
             */
            public void setBankIfsc(String bankIfsc) {
                this.bankIfsc = bankIfsc;
            }
        }

    }
}
