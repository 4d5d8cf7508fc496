/*
 * Holds one parsed server reply about a user: an envelope of flags and a message, plus a nested
 * Data record with the user's profile, bank, document, QR, device and schedule values, every one
 * of them a String. The envelope fields and each Data field are filled from the JSON key named in
 * their @SerializedName. The object under the "data" key becomes a Data instance, reached through
 * getData. No method here checks, converts or combines values. A key missing from the reply leaves
 * its field at the Java default: null for objects and boxed flags, 0 for the single int.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailsData {

    /**
     * Boxed Boolean, so a reply without "is_logout" leaves this null rather than false. Unboxing
     * it straight into a boolean then throws NullPointerException.
     */
    @Expose
    @SerializedName("is_logout")
    private Boolean isLogout;
    /**
     * The only primitive in the envelope. An absent "islived" key reads as 0, the same as an
     * explicit 0, so the two cases cannot be told apart afterwards.
     */
    @Expose
    @SerializedName("islived")
    private int islived;
    /**
     * Nested object under the "data" key. It is null when the reply lacks that key or sends JSON
     * null, so any profile lookup through getData needs a null check first.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Boxed like isLogout; null when "error" is missing, otherwise the reply's true or false.
     */
    @Expose
    @SerializedName("error")
    private Boolean error;
    /**
     * Server text kept exactly as sent; nothing here trims it or substitutes a default.
     */
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * The outer "status" is a Boolean, while Data declares its own String field under the same
     * key. Gson matches keys separately at each JSON object level, so changing the type of one
     * does not affect the other.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    /**
     * Returns the Data instance held in the field itself, not a copy. Changes made through its
     * setters are visible to every later getData call on this object.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    /**
     * getLogout/setLogout and getIsLogout/setIsLogout below all read and write the single isLogout
     * field. A value stored through either setter is returned by both getters.
     */
    public Boolean getLogout() {
        return isLogout;
    }

    public void setLogout(Boolean logout) {
        isLogout = logout;
    }

    /**
     * Second accessor pair for the same field. Code written against either name sees one shared
     * value, and removing a pair breaks only the callers that use that name.
     */
    public Boolean getIsLogout() {
        return isLogout;
    }

    public void setIsLogout(Boolean isLogout) {
        this.isLogout = isLogout;
    }

    /**
     * Returns the raw int with no mapping to a boolean. Whether nonzero means true is left to the
     * reader.
     */
    public int getIslived() {
        return islived;
    }

    public void setIslived(int islived) {
        this.islived = islived;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the envelope's Boolean status. This is a different value from Data.getStatus, which
     * returns the String stored under the nested object's own "status" key.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    /**
     * Non-static inner class: each instance is bound to an enclosing UserDetailsData, so creating
     * one by hand takes outer.new Data(). Every field is a String, even values that look like
     * dates, coordinates, percentages or day flags. Gson reads a JSON number or boolean into a
     * String field as its text. For example, "commission_percentage": 2.5 in the reply becomes the
     * String "2.5" here.
     */
    public class Data {

        @Expose
        @SerializedName("aadhar_no")
        private String aadharNo;
        @Expose
        @SerializedName("account_name")
        private String accountName;
        @Expose
        @SerializedName("accounttype")
        private String accounttype;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("adhar_back_img")
        private String adharBackImg;
        @Expose
        @SerializedName("adhar_front_img")
        private String adharFrontImg;
        /**
         * Keeps its snake_case key spelling as the Java name. Its accessors therefore read
         * getAnshpe_virtual_account and setAnshpe_virtual_account rather than camelCase.
         */
        @Expose
        @SerializedName("anshpe_virtual_account")
        private String anshpe_virtual_account;
        /**
         * Stored exactly as the reply sent it and returned unchanged by its getter. This class
         * neither masks nor clears it.
         */
        @Expose
        @SerializedName("app_token")
        private String appToken;
        @Expose
        @SerializedName("bank_acno")
        private String bankAcno;
        @Expose
        @SerializedName("bank_name")
        private String bankName;
        /**
         * bank_verification, bank_verified_date, bank_verified_log and bank_verified_reject are
         * four independent strings. Nothing here keeps them consistent, so a date can be present
         * whatever the verification text says.
         */
        @Expose
        @SerializedName("bank_verification")
        private String bankVerification;
        @Expose
        @SerializedName("bank_verified_date")
        private String bankVerifiedDate;
        @Expose
        @SerializedName("bank_verified_log")
        private String bankVerifiedLog;
        @Expose
        @SerializedName("bank_verified_reject")
        private String bankVerifiedReject;
        @Expose
        @SerializedName("business_name")
        private String businessName;
        @Expose
        @SerializedName("callback_response")
        private String callbackResponse;
        @Expose
        @SerializedName("cancel_check_img")
        private String cancelCheckImg;
        /**
         * card_mpin, forgot_card_mpin, disable_mpin and mpin are separate keys, each held as plain
         * text with an ordinary getter and setter. None is derived from another.
         */
        @Expose
        @SerializedName("card_mpin")
        private String cardMpin;
        @Expose
        @SerializedName("city")
        private String city;
        /**
         * A percentage kept as text, so arithmetic needs parsing first. Double.parseDouble("2.5")
         * gives 2.5, but a null value throws NullPointerException and an empty one throws
         * NumberFormatException.
         */
        @Expose
        @SerializedName("commission_percentage")
        private String commissionPercentage;
        /**
         * Date text is stored as received, with no format fixed here. Comparing two such strings
         * with compareTo orders them by date only if the server sends a fixed-width, year-first
         * layout.
         */
        @Expose
        @SerializedName("date_added")
        private String dateAdded;
        @Expose
        @SerializedName("date_modified")
        private String dateModified;
        /**
         * device_firbase_token, device_id and device_type must match the reply's keys character
         * for character, spelling included. Any change to the annotation text stops the field from
         * being filled.
         */
        @Expose
        @SerializedName("device_firbase_token")
        private String deviceFirbaseToken;
        @Expose
        @SerializedName("device_id")
        private String deviceId;
        @Expose
        @SerializedName("device_type")
        private String deviceType;
        @Expose
        @SerializedName("disable_mpin")
        private String disableMpin;
        @Expose
        @SerializedName("dob")
        private String dob;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("fin_merchantId")
        private String finMerchantId;
        @Expose
        @SerializedName("fin_qr_link")
        private String finQrLink;
        @Expose
        @SerializedName("fin_ref_id")
        private String finRefId;
        @Expose
        @SerializedName("fin_UPIRefID")
        private String finUPIRefID;
        @Expose
        @SerializedName("forgot_card_mpin")
        private String forgotCardMpin;
        /**
         * One of seven per-weekday strings, monday through sunday, scattered alphabetically
         * through the class. Each maps to its own key and none are combined here, so reading a
         * whole week takes all seven getters.
         */
        @Expose
        @SerializedName("friday")
        private String friday;
        @Expose
        @SerializedName("gst_img")
        private String gstImg;
        @Expose
        @SerializedName("gst_no")
        private String gstNo;
        @Expose
        @SerializedName("houseno")
        private String houseno;
        @Expose
        @SerializedName("ifsc_code")
        private String ifscCode;
        /**
         * Flag-like values such as this, is_deleted and is_mlm are Strings, not booleans.
         * Boolean.parseBoolean("1") yields false, so callers must compare against the exact text
         * the server sends.
         */
        @Expose
        @SerializedName("is_approved_transfer_limit")
        private String isApprovedTransferLimit;
        @Expose
        @SerializedName("is_deleted")
        private String isDeleted;
        @Expose
        @SerializedName("is_mlm")
        private String isMlm;
        @Expose
        @SerializedName("kyc_remark")
        private String kycRemark;
        /**
         * kyc_status, kyc_status_customer and kyc_for_vaccount are three separate keys. The last
         * keeps its snake_case Java name, which is why its accessor is getKyc_for_vaccount.
         */
        @Expose
        @SerializedName("kyc_status")
        private String kycStatus;
        @Expose
        @SerializedName("kyc_status_customer")
        private String kycStatusCustomer;
        @Expose
        @SerializedName("kyc_for_vaccount")
        private String kyc_for_vaccount;
        @Expose
        @SerializedName("landline")
        private String landline;
        /**
         * latitude, longitude and latlong are three independent strings; none is computed from the
         * others, so they can disagree. A reply value of 28.6 arrives as the text "28.6" and needs
         * Double.parseDouble before any math.
         */
        @Expose
        @SerializedName("latitude")
        private String latitude;
        @Expose
        @SerializedName("latlong")
        private String latlong;
        /**
         * login_id and login_type are kept as text like every other Data field; nothing here
         * validates them.
         */
        @Expose
        @SerializedName("login_id")
        private String loginId;
        @Expose
        @SerializedName("login_type")
        private String loginType;
        @Expose
        @SerializedName("logo")
        private String logo;
        @Expose
        @SerializedName("logo_img")
        private String logoImg;
        @Expose
        @SerializedName("longitude")
        private String longitude;
        @Expose
        @SerializedName("menu_autho")
        private String menuAutho;
        @Expose
        @SerializedName("mobile")
        private String mobile;
        @Expose
        @SerializedName("mobile_serial_no")
        private String mobileSerialNo;
        @Expose
        @SerializedName("monday")
        private String monday;
        @Expose
        @SerializedName("mpin")
        private String mpin;
        @Expose
        @SerializedName("my_referral_code")
        private String myReferralCode;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * old_credential and password, like mpin, are held as received and returned as is by their
         * getters. This class applies no transformation to them.
         */
        @Expose
        @SerializedName("old_credential")
        private String oldCredential;
        @Expose
        @SerializedName("pan_img")
        private String panImg;
        @Expose
        @SerializedName("pan_no")
        private String panNo;
        @Expose
        @SerializedName("password")
        private String password;
        @Expose
        @SerializedName("pincode")
        private String pincode;
        @Expose
        @SerializedName("player_id")
        private String playerId;
        /**
         * qr_link, qr_merchant_code, qr_refid, qrcodeid and qrcodevalue are five independent keys
         * with mixed spellings. They are distinct from the fin_ prefixed fields even where the
         * names look alike, and nothing here chooses between them.
         */
        @Expose
        @SerializedName("qr_link")
        private String qrLink;
        @Expose
        @SerializedName("qr_merchant_code")
        private String qrMerchantCode;
        @Expose
        @SerializedName("qr_refid")
        private String qrRefid;
        @Expose
        @SerializedName("qrcodeid")
        private String qrcodeid;
        @Expose
        @SerializedName("qrcodevalue")
        private String qrcodevalue;
        @Expose
        @SerializedName("refer_id")
        private String referId;
        @Expose
        @SerializedName("referralcode")
        private String referralcode;
        @Expose
        @SerializedName("remark")
        private String remark;
        @Expose
        @SerializedName("saturday")
        private String saturday;
        /**
         * slab_change_date, slab_days and slab_id are plain strings. Arithmetic on slab_days needs
         * Integer.parseInt, which throws NumberFormatException on null, empty or non-digit text;
         * "30" gives 30.
         */
        @Expose
        @SerializedName("slab_change_date")
        private String slabChangeDate;
        @Expose
        @SerializedName("slab_days")
        private String slabDays;
        @Expose
        @SerializedName("slab_id")
        private String slabId;
        /**
         * start_mail, start_message and start_notification are three separate strings with no
         * shared logic; each is set and read on its own.
         */
        @Expose
        @SerializedName("start_mail")
        private String startMail;
        @Expose
        @SerializedName("start_message")
        private String startMessage;
        @Expose
        @SerializedName("start_notification")
        private String startNotification;
        @Expose
        @SerializedName("state")
        private String state;
        /**
         * The String status inside Data. It is a separate field from the outer Boolean status even
         * though both use the key "status".
         */
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("stripe_customer_id")
        private String stripeCustomerId;
        @Expose
        @SerializedName("sunday")
        private String sunday;
        @Expose
        @SerializedName("thursday")
        private String thursday;
        @Expose
        @SerializedName("tuesday")
        private String tuesday;
        @Expose
        @SerializedName("vendor_id")
        private String vendorId;
        /**
         * virtual_ac_holder_name, virtual_bank_name and virtual_ifsc keep snake_case Java names,
         * so their accessors carry underscores. The bank_ and ifsc fields above use camelCase
         * accessors instead.
         */
        @Expose
        @SerializedName("virtual_ac_holder_name")
        private String virtual_ac_holder_name;
        @Expose
        @SerializedName("virtual_bank_name")
        private String virtual_bank_name;
        @Expose
        @SerializedName("virtual_ifsc")
        private String virtual_ifsc;
        /**
         * voice_enable and voice_language are plain strings; the enable value is not turned into a
         * boolean here.
         */
        @Expose
        @SerializedName("voice_enable")
        private String voiceEnable;
        @Expose
        @SerializedName("voice_language")
        private String voiceLanguage;
        @Expose
        @SerializedName("wednesday")
        private String wednesday;
        /**
         * withdraw_days, withdraw_id and withdraw_name are independent strings kept exactly as the
         * reply sent them.
         */
        @Expose
        @SerializedName("withdraw_days")
        private String withdrawDays;
        @Expose
        @SerializedName("withdraw_id")
        private String withdrawId;
        @Expose
        @SerializedName("withdraw_name")
        private String withdrawName;

        /**
         * Every accessor from here on only returns or replaces its field. There is no copying,
         * trimming or null check, so a setter can store null and a getter returns null for any key
         * the reply left out.
         */
        public String getAadharNo() {
            return aadharNo;
        }

        public void setAadharNo(String aadharNo) {
            this.aadharNo = aadharNo;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccounttype() {
            return accounttype;
        }

        public void setAccounttype(String accounttype) {
            this.accounttype = accounttype;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAdharBackImg() {
            return adharBackImg;
        }

        public void setAdharBackImg(String adharBackImg) {
            this.adharBackImg = adharBackImg;
        }

        public String getAdharFrontImg() {
            return adharFrontImg;
        }

        public void setAdharFrontImg(String adharFrontImg) {
            this.adharFrontImg = adharFrontImg;
        }

        /**
         * Accessor names follow the field spelling, not the JSON key. Renaming this method changes
         * nothing about parsing, since Gson reads fields directly.
         */
        public String getAnshpe_virtual_account() {
            return anshpe_virtual_account;
        }

        public void setAnshpe_virtual_account(String anshpe_virtual_account) {
            this.anshpe_virtual_account = anshpe_virtual_account;
        }

        public String getAppToken() {
            return appToken;
        }

        public void setAppToken(String appToken) {
            this.appToken = appToken;
        }

        public String getBankAcno() {
            return bankAcno;
        }

        public void setBankAcno(String bankAcno) {
            this.bankAcno = bankAcno;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankVerification() {
            return bankVerification;
        }

        public void setBankVerification(String bankVerification) {
            this.bankVerification = bankVerification;
        }

        public String getBankVerifiedDate() {
            return bankVerifiedDate;
        }

        public void setBankVerifiedDate(String bankVerifiedDate) {
            this.bankVerifiedDate = bankVerifiedDate;
        }

        public String getBankVerifiedLog() {
            return bankVerifiedLog;
        }

        public void setBankVerifiedLog(String bankVerifiedLog) {
            this.bankVerifiedLog = bankVerifiedLog;
        }

        public String getBankVerifiedReject() {
            return bankVerifiedReject;
        }

        public void setBankVerifiedReject(String bankVerifiedReject) {
            this.bankVerifiedReject = bankVerifiedReject;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getCallbackResponse() {
            return callbackResponse;
        }

        public void setCallbackResponse(String callbackResponse) {
            this.callbackResponse = callbackResponse;
        }

        public String getCancelCheckImg() {
            return cancelCheckImg;
        }

        public void setCancelCheckImg(String cancelCheckImg) {
            this.cancelCheckImg = cancelCheckImg;
        }

        public String getCardMpin() {
            return cardMpin;
        }

        public void setCardMpin(String cardMpin) {
            this.cardMpin = cardMpin;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCommissionPercentage() {
            return commissionPercentage;
        }

        public void setCommissionPercentage(String commissionPercentage) {
            this.commissionPercentage = commissionPercentage;
        }

        public String getDateAdded() {
            return dateAdded;
        }

        public void setDateAdded(String dateAdded) {
            this.dateAdded = dateAdded;
        }

        public String getDateModified() {
            return dateModified;
        }

        public void setDateModified(String dateModified) {
            this.dateModified = dateModified;
        }

        public String getDeviceFirbaseToken() {
            return deviceFirbaseToken;
        }

        public void setDeviceFirbaseToken(String deviceFirbaseToken) {
            this.deviceFirbaseToken = deviceFirbaseToken;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDisableMpin() {
            return disableMpin;
        }

        public void setDisableMpin(String disableMpin) {
            this.disableMpin = disableMpin;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFinMerchantId() {
            return finMerchantId;
        }

        public void setFinMerchantId(String finMerchantId) {
            this.finMerchantId = finMerchantId;
        }

        public String getFinQrLink() {
            return finQrLink;
        }

        public void setFinQrLink(String finQrLink) {
            this.finQrLink = finQrLink;
        }

        public String getFinRefId() {
            return finRefId;
        }

        public void setFinRefId(String finRefId) {
            this.finRefId = finRefId;
        }

        public String getFinUPIRefID() {
            return finUPIRefID;
        }

        public void setFinUPIRefID(String finUPIRefID) {
            this.finUPIRefID = finUPIRefID;
        }

        public String getForgotCardMpin() {
            return forgotCardMpin;
        }

        public void setForgotCardMpin(String forgotCardMpin) {
            this.forgotCardMpin = forgotCardMpin;
        }

        public String getFriday() {
            return friday;
        }

        public void setFriday(String friday) {
            this.friday = friday;
        }

        public String getGstImg() {
            return gstImg;
        }

        public void setGstImg(String gstImg) {
            this.gstImg = gstImg;
        }

        public String getGstNo() {
            return gstNo;
        }

        public void setGstNo(String gstNo) {
            this.gstNo = gstNo;
        }

        public String getHouseno() {
            return houseno;
        }

        public void setHouseno(String houseno) {
            this.houseno = houseno;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public String getIsApprovedTransferLimit() {
            return isApprovedTransferLimit;
        }

        public void setIsApprovedTransferLimit(String isApprovedTransferLimit) {
            this.isApprovedTransferLimit = isApprovedTransferLimit;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getIsMlm() {
            return isMlm;
        }

        public void setIsMlm(String isMlm) {
            this.isMlm = isMlm;
        }

        public String getKycRemark() {
            return kycRemark;
        }

        public void setKycRemark(String kycRemark) {
            this.kycRemark = kycRemark;
        }

        public String getKycStatus() {
            return kycStatus;
        }

        public void setKycStatus(String kycStatus) {
            this.kycStatus = kycStatus;
        }

        public String getKycStatusCustomer() {
            return kycStatusCustomer;
        }

        public void setKycStatusCustomer(String kycStatusCustomer) {
            this.kycStatusCustomer = kycStatusCustomer;
        }

        /**
         * Underscore accessor matching the snake_case field; see the note on the virtual_ fields
         * for the other accessors that break the camelCase pattern.
         */
        public String getKyc_for_vaccount() {
            return kyc_for_vaccount;
        }

        public void setKyc_for_vaccount(String kyc_for_vaccount) {
            this.kyc_for_vaccount = kyc_for_vaccount;
        }

        public String getLandline() {
            return landline;
        }

        public void setLandline(String landline) {
            this.landline = landline;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLatlong() {
            return latlong;
        }

        public void setLatlong(String latlong) {
            this.latlong = latlong;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getLoginType() {
            return loginType;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public void setLogoImg(String logoImg) {
            this.logoImg = logoImg;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMenuAutho() {
            return menuAutho;
        }

        public void setMenuAutho(String menuAutho) {
            this.menuAutho = menuAutho;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobileSerialNo() {
            return mobileSerialNo;
        }

        public void setMobileSerialNo(String mobileSerialNo) {
            this.mobileSerialNo = mobileSerialNo;
        }

        public String getMonday() {
            return monday;
        }

        public void setMonday(String monday) {
            this.monday = monday;
        }

        public String getMpin() {
            return mpin;
        }

        public void setMpin(String mpin) {
            this.mpin = mpin;
        }

        public String getMyReferralCode() {
            return myReferralCode;
        }

        public void setMyReferralCode(String myReferralCode) {
            this.myReferralCode = myReferralCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOldCredential() {
            return oldCredential;
        }

        public void setOldCredential(String oldCredential) {
            this.oldCredential = oldCredential;
        }

        public String getPanImg() {
            return panImg;
        }

        public void setPanImg(String panImg) {
            this.panImg = panImg;
        }

        public String getPanNo() {
            return panNo;
        }

        public void setPanNo(String panNo) {
            this.panNo = panNo;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPincode() {
            return pincode;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public String getPlayerId() {
            return playerId;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }

        public String getQrLink() {
            return qrLink;
        }

        public void setQrLink(String qrLink) {
            this.qrLink = qrLink;
        }

        public String getQrMerchantCode() {
            return qrMerchantCode;
        }

        public void setQrMerchantCode(String qrMerchantCode) {
            this.qrMerchantCode = qrMerchantCode;
        }

        public String getQrRefid() {
            return qrRefid;
        }

        public void setQrRefid(String qrRefid) {
            this.qrRefid = qrRefid;
        }

        public String getQrcodeid() {
            return qrcodeid;
        }

        public void setQrcodeid(String qrcodeid) {
            this.qrcodeid = qrcodeid;
        }

        public String getQrcodevalue() {
            return qrcodevalue;
        }

        public void setQrcodevalue(String qrcodevalue) {
            this.qrcodevalue = qrcodevalue;
        }

        public String getReferId() {
            return referId;
        }

        public void setReferId(String referId) {
            this.referId = referId;
        }

        public String getReferralcode() {
            return referralcode;
        }

        public void setReferralcode(String referralcode) {
            this.referralcode = referralcode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSaturday() {
            return saturday;
        }

        public void setSaturday(String saturday) {
            this.saturday = saturday;
        }

        public String getSlabChangeDate() {
            return slabChangeDate;
        }

        public void setSlabChangeDate(String slabChangeDate) {
            this.slabChangeDate = slabChangeDate;
        }

        public String getSlabDays() {
            return slabDays;
        }

        public void setSlabDays(String slabDays) {
            this.slabDays = slabDays;
        }

        public String getSlabId() {
            return slabId;
        }

        public void setSlabId(String slabId) {
            this.slabId = slabId;
        }

        public String getStartMail() {
            return startMail;
        }

        public void setStartMail(String startMail) {
            this.startMail = startMail;
        }

        public String getStartMessage() {
            return startMessage;
        }

        public void setStartMessage(String startMessage) {
            this.startMessage = startMessage;
        }

        public String getStartNotification() {
            return startNotification;
        }

        public void setStartNotification(String startNotification) {
            this.startNotification = startNotification;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Returns the nested String status, not the envelope's Boolean status read through
         * UserDetailsData.getStatus.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStripeCustomerId() {
            return stripeCustomerId;
        }

        public void setStripeCustomerId(String stripeCustomerId) {
            this.stripeCustomerId = stripeCustomerId;
        }

        public String getSunday() {
            return sunday;
        }

        public void setSunday(String sunday) {
            this.sunday = sunday;
        }

        public String getThursday() {
            return thursday;
        }

        public void setThursday(String thursday) {
            this.thursday = thursday;
        }

        public String getTuesday() {
            return tuesday;
        }

        public void setTuesday(String tuesday) {
            this.tuesday = tuesday;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        /**
         * One of three underscore accessors for the virtual_ fields. Code calling them must use
         * these exact names.
         */
        public String getVirtual_ac_holder_name() {
            return virtual_ac_holder_name;
        }

        public void setVirtual_ac_holder_name(String virtual_ac_holder_name) {
            this.virtual_ac_holder_name = virtual_ac_holder_name;
        }

        public String getVirtual_bank_name() {
            return virtual_bank_name;
        }

        public void setVirtual_bank_name(String virtual_bank_name) {
            this.virtual_bank_name = virtual_bank_name;
        }

        public String getVirtual_ifsc() {
            return virtual_ifsc;
        }

        public void setVirtual_ifsc(String virtual_ifsc) {
            this.virtual_ifsc = virtual_ifsc;
        }

        public String getVoiceEnable() {
            return voiceEnable;
        }

        public void setVoiceEnable(String voiceEnable) {
            this.voiceEnable = voiceEnable;
        }

        public String getVoiceLanguage() {
            return voiceLanguage;
        }

        public void setVoiceLanguage(String voiceLanguage) {
            this.voiceLanguage = voiceLanguage;
        }

        public String getWednesday() {
            return wednesday;
        }

        public void setWednesday(String wednesday) {
            this.wednesday = wednesday;
        }

        public String getWithdrawDays() {
            return withdrawDays;
        }

        public void setWithdrawDays(String withdrawDays) {
            this.withdrawDays = withdrawDays;
        }

        public String getWithdrawId() {
            return withdrawId;
        }

        public void setWithdrawId(String withdrawId) {
            this.withdrawId = withdrawId;
        }

        public String getWithdrawName() {
            return withdrawName;
        }

        /**
         * The last setter, and like the rest it only assigns. Values changed after parsing alter
         * this object but not the JSON it was built from.
         */
        public void setWithdrawName(String withdrawName) {
            this.withdrawName = withdrawName;
        }
    }
}
