/*
 * Holds a vendor-list response made of a status string and an array of vendor records. Each record
 * is a flat set of String values covering contact, location, banking, identity-document, KYC and
 * per-weekday details. Callers read status and then walk getData(). Both fields stay null until a
 * setter or a reflective mapper fills them. Nothing is parsed or validated here, so
 * numeric-looking values such as a percentage or a rating arrive as text and the reader must
 * convert them.
 */
package com.customer.sdpay.Model;

/**
 * The response has two levels: one object wraps many Data records in an array. Data is declared
 * inside this class, so its full name is GetVendorsModel.Data, separate from the Data types of the
 * other models in this package.
 */
public class GetVendorsModel {
    /**
     * The setter stores the array it receives by reference and the getter returns that same array,
     * so changing its elements changes what every holder of this object sees.
     */
    private Data[] data;
    /**
     * Free text; nothing in this class compares it with a fixed set of values, so any success
     * check is a string comparison made by the caller.
     */
    private String status;

    /**
     * Returns null, not an empty array, when nothing has been set, so callers must check before
     * iterating.
     */
    public Data[] getData ()
    {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData (Data[] data)
    {
        this.data = data;
    }

    public void setStatus (String  status)
    {
        this.status = status;
    }

    @Override
    public String toString()
    {
        // Java string concatenation turns a null reference into the word null, so an unset status
        // prints as null.
        return "ClassPojo [data = "+data+", status = "+status+"]";
    }

    /**
     * Non-static inner class, so every Data instance carries a hidden reference to an enclosing
     * GetVendorsModel. Code outside therefore needs an outer instance (outer.new Data()) to create
     * one directly, and cannot create one from a static context without it.
     */
    public class Data
    {
        /**
         * Field names keep the snake_case spelling of the payload. If the object is filled by
         * Gson's default reflective mapping, each field name is its JSON key, so renaming a field
         * drops that value without any error, because Gson ignores keys it does not recognise.
         */
        private String account_name;

        private String business_name;

        /**
         * Held as text even though it reads as a number. A reader must parse it and handle null or
         * non-numeric input; for example, Double.parseDouble(null) throws a NullPointerException.
         */
        private String commission_percentage;

        private String bank_name;

        private String status;

        /**
         * This and the other image fields (gst_img, pan_img, adhar_back_img, cancel_check_img,
         * logo_img) hold only Strings; no image bytes are kept on the object.
         */
        private String adhar_front_img;

        /**
         * One String rather than two numbers, so splitting it into coordinates and handling a
         * malformed value is left to the caller.
         */
        private String latlong;

        private String email;

        private String houseno;

        private String kyc_status;

        private String address;

        /**
         * One String per weekday, declared out of calendar order. Nothing ties the seven together,
         * so code that needs a full week must read all seven getters and cope with any of them
         * being null.
         */
        private String monday;

        private String gst_img;

        private String city;

        /**
         * Dates stay as unparsed text here, as do date_modified and dob; this class enforces no
         * format.
         */
        private String date_added;

        private String ifsc_code;

        private String remark;

        private String thursday;

        private String referralcode;

        private String saturday;

        private String tuesday;

        private String player_id;

        private String mobile_serial_no;

        private String adhar_back_img;

        private String pincode;

        private String pan_img;

        private String wednesday;

        private String friday;

        private String pan_no;

        private String name;

        private String cat_name;

        private String landline;

        private String date_modified;

        private String cancel_check_img;

        private String password;

        private String dob;

        private String logo_img;

        private String aadhar_no;

        /**
         * Kept as a String, which preserves leading zeros that a numeric type would drop; for
         * example, "0012" stays four characters. The same holds for pincode and mobile.
         */
        private String bank_acno;

        private String login_type;

        private String sunday;

        private String logo;

        private String gst_no;

        private String state;

        private String mobile;

        private String distanceapi;

        /**
         * Looks numeric but is stored as text. Sorting vendors by this String compares character
         * by character, so "10" sorts before "9" unless the values are parsed first.
         */
        private String averagerating;

        private String kyc_remark;

        private String login_id;

        /**
         * The first two accessor pairs use a compact brace style but behave like the rest: each
         * getter returns the field as stored (null if never set), and each setter overwrites it
         * without any check.
         */
        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getCommission_percentage() {
            return commission_percentage;
        }

        public void setCommission_percentage(String commission_percentage) {
            this.commission_percentage = commission_percentage;
        }

        public String getTuesday ()
        {
            return tuesday;
        }

        public void setTuesday (String tuesday)
        {
            this.tuesday = tuesday;
        }

        public String getAddress ()
        {
            return address;
        }

        public void setAddress (String address)
        {
            this.address = address;
        }

        public String getThursday ()
        {
            return thursday;
        }

        public void setThursday (String thursday)
        {
            this.thursday = thursday;
        }

        public String getCancel_check_img ()
        {
            return cancel_check_img;
        }

        public void setCancel_check_img (String cancel_check_img)
        {
            this.cancel_check_img = cancel_check_img;
        }

        public String getMonday ()
        {
            return monday;
        }

        public void setMonday (String monday)
        {
            this.monday = monday;
        }

        public String getAveragerating ()
        {
            return averagerating;
        }

        public void setAveragerating (String averagerating)
        {
            this.averagerating = averagerating;
        }

        public String getAccount_name ()
        {
            return account_name;
        }

        public void setAccount_name (String account_name)
        {
            this.account_name = account_name;
        }

        public String getLogo_img ()
        {
            return logo_img;
        }

        public void setLogo_img (String logo_img)
        {
            this.logo_img = logo_img;
        }

        public String getDob ()
        {
            return dob;
        }

        public void setDob (String dob)
        {
            this.dob = dob;
        }

        public String getFriday ()
        {
            return friday;
        }

        public void setFriday (String friday)
        {
            this.friday = friday;
        }

        public String getBank_acno ()
        {
            return bank_acno;
        }

        public void setBank_acno (String bank_acno)
        {
            this.bank_acno = bank_acno;
        }

        public String getGst_img ()
        {
            return gst_img;
        }

        public void setGst_img (String gst_img)
        {
            this.gst_img = gst_img;
        }

        public String getKyc_remark ()
        {
            return kyc_remark;
        }

        public void setKyc_remark (String kyc_remark)
        {
            this.kyc_remark = kyc_remark;
        }

        public String getAdhar_front_img ()
        {
            return adhar_front_img;
        }

        public void setAdhar_front_img (String adhar_front_img)
        {
            this.adhar_front_img = adhar_front_img;
        }

        public String getDate_added ()
        {
            return date_added;
        }

        public void setDate_added (String date_added)
        {
            this.date_added = date_added;
        }

        public String getReferralcode ()
        {
            return referralcode;
        }

        public void setReferralcode (String referralcode)
        {
            this.referralcode = referralcode;
        }

        public String getBank_name ()
        {
            return bank_name;
        }

        public void setBank_name (String bank_name)
        {
            this.bank_name = bank_name;
        }

        public String getBusiness_name ()
        {
            return business_name;
        }

        public void setBusiness_name (String business_name)
        {
            this.business_name = business_name;
        }

        public String getGst_no ()
        {
            return gst_no;
        }

        public void setGst_no (String gst_no)
        {
            this.gst_no = gst_no;
        }

        public String getMobile_serial_no ()
        {
            return mobile_serial_no;
        }

        public void setMobile_serial_no (String mobile_serial_no)
        {
            this.mobile_serial_no = mobile_serial_no;
        }

        public String getLatlong ()
        {
            return latlong;
        }

        public void setLatlong (String latlong)
        {
            this.latlong = latlong;
        }

        public String getPincode ()
        {
            return pincode;
        }

        public void setPincode (String pincode)
        {
            this.pincode = pincode;
        }

        public String getCity ()
        {
            return city;
        }

        public void setCity (String city)
        {
            this.city = city;
        }

        public String getLogo ()
        {
            return logo;
        }

        public void setLogo (String logo)
        {
            this.logo = logo;
        }

        public String getRemark ()
        {
            return remark;
        }

        public void setRemark (String remark)
        {
            this.remark = remark;
        }

        public String getDate_modified ()
        {
            return date_modified;
        }

        public void setDate_modified (String date_modified)
        {
            this.date_modified = date_modified;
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

        public String getDistanceapi ()
        {
            return distanceapi;
        }

        public void setDistanceapi (String distanceapi)
        {
            this.distanceapi = distanceapi;
        }

        public String getState ()
        {
            return state;
        }

        public void setState (String state)
        {
            this.state = state;
        }

        public String getLogin_type ()
        {
            return login_type;
        }

        public void setLogin_type (String login_type)
        {
            this.login_type = login_type;
        }

        public String getSaturday ()
        {
            return saturday;
        }

        public void setSaturday (String saturday)
        {
            this.saturday = saturday;
        }

        public String getEmail ()
        {
            return email;
        }

        public void setEmail (String email)
        {
            this.email = email;
        }

        public String getPlayer_id ()
        {
            return player_id;
        }

        public void setPlayer_id (String player_id)
        {
            this.player_id = player_id;
        }

        public String getAdhar_back_img ()
        {
            return adhar_back_img;
        }

        public void setAdhar_back_img (String adhar_back_img)
        {
            this.adhar_back_img = adhar_back_img;
        }

        /**
         * Separate from the outer GetVendorsModel.status: this is the per-vendor value and the two
         * can differ. Inside Data, an unqualified status refers to this field because the inner
         * field shadows the outer one.
         */
        public String getStatus ()
        {
            return status;
        }

        public void setStatus (String status)
        {
            this.status = status;
        }

        public String getPan_no ()
        {
            return pan_no;
        }

        public void setPan_no (String pan_no)
        {
            this.pan_no = pan_no;
        }

        public String getWednesday ()
        {
            return wednesday;
        }

        public void setWednesday (String wednesday)
        {
            this.wednesday = wednesday;
        }

        public String getPan_img ()
        {
            return pan_img;
        }

        public void setPan_img (String pan_img)
        {
            this.pan_img = pan_img;
        }

        public String getName ()
        {
            return name;
        }

        public void setName (String name)
        {
            this.name = name;
        }

        public String getLandline ()
        {
            return landline;
        }

        public void setLandline (String landline)
        {
            this.landline = landline;
        }

        public String getPassword ()
        {
            return password;
        }

        public void setPassword (String password)
        {
            this.password = password;
        }

        public String getAadhar_no ()
        {
            return aadhar_no;
        }

        public void setAadhar_no (String aadhar_no)
        {
            this.aadhar_no = aadhar_no;
        }

        public String getHouseno ()
        {
            return houseno;
        }

        public void setHouseno (String houseno)
        {
            this.houseno = houseno;
        }

        public String getSunday ()
        {
            return sunday;
        }

        public void setSunday (String sunday)
        {
            this.sunday = sunday;
        }

        public String getLogin_id ()
        {
            return login_id;
        }

        public void setLogin_id (String login_id)
        {
            this.login_id = login_id;
        }

        public String getKyc_status ()
        {
            return kyc_status;
        }

        public void setKyc_status (String kyc_status)
        {
            this.kyc_status = kyc_status;
        }

        @Override
        public String toString()
        {
            // Uses the same ClassPojo label as the outer toString, so in logs the two can only be
            // told apart by their field lists. Fields appear in an order unrelated to declaration
            // order, and null values print as null.
            return "ClassPojo [saturday = "+saturday+", login_type = "+login_type+", city = "+city+", referralcode = "+referralcode+", pan_no = "+pan_no+", remark = "+remark+", adhar_front_img = "+adhar_front_img+", password = "+password+", player_id = "+player_id+", kyc_remark = "+kyc_remark+", gst_no = "+gst_no+", account_name = "+account_name+", aadhar_no = "+aadhar_no+", bank_name = "+bank_name+", logo = "+logo+", wednesday = "+wednesday+", friday = "+friday+", cancel_check_img = "+cancel_check_img+", state = "+state+", pan_img = "+pan_img+", email = "+email+", monday = "+monday+", adhar_back_img = "+adhar_back_img+", kyc_status = "+kyc_status+", login_id = "+login_id+", business_name = "+business_name+", pincode = "+pincode+", gst_img = "+gst_img+", address = "+address+", commission_percentage = "+commission_percentage+", latlong = "+latlong+", mobile = "+mobile+", thursday = "+thursday+", mobile_serial_no = "+mobile_serial_no+", ifsc_code = "+ifsc_code+", logo_img = "+logo_img+", date_added = "+date_added+", sunday = "+sunday+", tuesday = "+tuesday+", date_modified = "+date_modified+", dob = "+dob+", bank_acno = "+bank_acno+", name = "+name+", houseno = "+houseno+", landline = "+landline+", status = "+status+"]";
        }
    }
}
