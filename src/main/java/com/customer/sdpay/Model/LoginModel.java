/*
 * Holds the result of a login call as plain mutable fields: a top-level status string, an int
 * value islived, and a nested Data record with the account's profile, contact, bank,
 * identity-number, referral and mpin fields. Nothing here parses, validates or converts values;
 * each accessor reads or writes one field directly, so whatever fills the object decides what each
 * field contains. Data is a non-static inner class, so each instance is tied to an enclosing
 * LoginModel. The outer toString calls Data.toString to produce one nested, readable dump.
 */
package com.customer.sdpay.Model;

public class LoginModel {

    /**
     * Null until setData is called or a mapper fills it; getData returns it as is, so callers must
     * null-check before reading any profile field.
     */
    private Data data;
    /**
     * Kept as raw text; no code here interprets its values, so any comparison against expected
     * values is left to callers.
     */
    private String status;
    /**
     * Primitive int, so it reads 0 when never set, and a caller cannot tell an unset value from an
     * explicit 0.
     */
    private int islived;

    @Override
    public String toString() {
        return "ClassPojo [data = " + data + ", status = " + status + "]";
    }

    public int getIslived() {
        return islived;
    }

    public void setIslived(int islived) {
        this.islived = islived;
    }

    public Data getData ()
    {
        return data;
    }

    public void setData (Data data)
    {
        this.data = data;
    }

    public String getStatus ()
    {
         return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }


    /**
     * Non-static inner class: outside LoginModel it can only be created as outer.new Data(), and
     * each instance keeps a reference to its enclosing LoginModel. Every field is a String,
     * including dates, identifiers and coordinates, so any parsing happens in callers.
     */
    public class Data
    {
        private String login_id;

        private String business_name;

        private String pincode;

        private String address;

        private String login_type;

        private String city;

        /**
         * A single String; no code here splits or checks its contents.
         */
        private String latlong;

        private String mobile;

        private String ifsc_code;

        private String date_added;

        private String password;

        private String date_modified;

        private String dob;

        private String bank_acno;

        /**
         * Reached only through getAc_name and setAc_name, not through accessors named after the
         * field itself.
         */
        private String account_name;

        private String name;

        private String aadhar_no;

        private String bank_name;

        private String landline;

        private String state;

        private String email;

        private String status;

        private String pan_no;

        private String gst_no;

        private String houseno;

        private String referralcode;

        private String accounttype;

        /**
         * Kept as a String rather than a boolean, so callers must compare it as text.
         */
        private String disable_mpin;

        private String mpin;

        private String app_token;

        private String my_referral_code;


        @Override
        public String toString() {
            // Lists a fixed subset of fields in declaration order. account_name, pan_no, gst_no,
            // houseno, referralcode, accounttype, disable_mpin, mpin, app_token and
            // my_referral_code are left out, so a new field appears in this text only if it is
            // added here by hand. Unset fields print as null.
            return "ClassPojo [login_id = " + login_id + ", business_name = " + business_name + ", pincode = " + pincode + ", address = " + address + ", login_type = " + login_type + ", city = " + city + ", latlong = " + latlong + ", mobile = " + mobile + ", ifsc_code = " + ifsc_code + ", date_added = " + date_added + ", password = " + password + ", date_modified = " + date_modified + ", dob = " + dob + ", bank_acno = " + bank_acno + ", name = " + name + ", aadhar_no = " + aadhar_no + ", bank_name = " + bank_name + ", landline = " + landline + ", state = " + state + ", email = " + email + ", status = " + status + "]";
        }

        /**
         * Each accessor below reads or writes its field with no trimming, null check or copy, so a
         * setter accepts null and a getter can return it.
         */
        public String getLogin_id ()
        {
            return login_id;
        }

        public void setLogin_id (String login_id)
        {
            this.login_id = login_id;
        }

        public String getBusiness_name ()
        {
            return business_name;
        }

        public void setBusiness_name (String business_name)
        {
            this.business_name = business_name;
        }

        public String getPincode ()
        {
            return pincode;
        }

        public void setPincode (String pincode)
        {
            this.pincode = pincode;
        }

        public String getAddress ()
        {
            return address;
        }

        public void setAddress (String address)
        {
            this.address = address;
        }

        public String getLogin_type ()
        {
            return login_type;
        }

        public void setLogin_type (String login_type)
        {
            this.login_type = login_type;
        }

        public String getCity ()
        {
            return city;
        }

        public void setCity (String city)
        {
            this.city = city;
        }

        public String getLatlong ()
        {
            return latlong;
        }

        public void setLatlong (String latlong)
        {
            this.latlong = latlong;
        }

        public String getMobile ()
        {
            return mobile;
        }

        public void setMobile (String mobile)
        {
            this.mobile = mobile;
        }

        public String getIfsc_code ()
        {
            return ifsc_code;
        }

        public void setIfsc_code (String ifsc_code)
        {
            this.ifsc_code = ifsc_code;
        }

        public String getDate_added ()
        {
            return date_added;
        }

        public void setDate_added (String date_added)
        {
            this.date_added = date_added;
        }

        public String getPassword ()
        {
            return password;
        }

        public void setPassword (String password)
        {
            this.password = password;
        }

        public String getDate_modified ()
        {
            return date_modified;
        }

        public void setDate_modified (String date_modified)
        {
            this.date_modified = date_modified;
        }

        public String getDob ()
        {
            return dob;
        }

        public void setDob (String dob)
        {
            this.dob = dob;
        }

        public String getBank_acno ()
        {
            return bank_acno;
        }

        public void setBank_acno (String bank_acno)
        {
            this.bank_acno = bank_acno;
        }

        public String getName ()
        {
            return name;
        }

        public void setName (String name)
        {
            this.name = name;
        }

        public String getAadhar_no ()
        {
            return aadhar_no;
        }

        public void setAadhar_no (String aadhar_no)
        {
            this.aadhar_no = aadhar_no;
        }

        public String getBank_name ()
        {
            return bank_name;
        }

        public void setBank_name (String bank_name)
        {
            this.bank_name = bank_name;
        }

        public String getLandline ()
        {
            return landline;
        }

        public void setLandline (String landline)
        {
            this.landline = landline;
        }

        public String getState ()
        {
            return state;
        }

        public void setState (String state)
        {
            this.state = state;
        }

        public String getEmail ()
        {
            return email;
        }

        public void setEmail (String email)
        {
            this.email = email;
        }

        public String getStatus ()
        {
            return status;
        }

        public void setStatus (String status)
        {
            this.status = status;
        }

        /**
         * Accessor pair for account_name under the name Ac_name. A tool that derives property
         * names from getters sees ac_name, while one that reads fields directly sees account_name.
         */
        public String getAc_name() {
            return account_name;
        }

        public void setAc_name(String ac_name) {
            this.account_name = ac_name;
        }

        public String getHouseno() {
            return houseno;
        }

        public void setHouseno(String houseno) {
            this.houseno = houseno;
        }

        public String getGst_no() {
            return gst_no;
        }

        public void setGst_no(String gst_no) {
            this.gst_no = gst_no;
        }

        public String getPan_no() {
            return pan_no;
        }

        public void setPan_no(String pan_no) {
            this.pan_no = pan_no;
        }

        public String getReferralcode() {
            return referralcode;
        }

        public void setReferralcode(String referralcode) {
            this.referralcode = referralcode;
        }

        public String getAccounttype() {
            return accounttype;
        }

        public void setAccounttype(String accounttype) {
            this.accounttype = accounttype;
        }

        public String getDisable_mpin() {
            return disable_mpin;
        }

        public void setDisable_mpin(String disable_mpin) {
            this.disable_mpin = disable_mpin;
        }

        public String getMpin() {
            return mpin;
        }

        public void setMpin(String mpin) {
            this.mpin = mpin;
        }

        public String getApp_token() {
            return app_token;
        }

        public void setApp_token(String app_token) {
            this.app_token = app_token;
        }

        public String getMy_referral_code() {
            return my_referral_code;
        }

        public void setMy_referral_code(String my_referral_code) {
            this.my_referral_code = my_referral_code;
        }
    }

}
