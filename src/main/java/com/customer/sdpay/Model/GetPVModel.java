/*
 * Holds one JSON reply as strings: top-level account and withdrawal values, an array of Data
 * entries from the data key, and one Globalvars object from the globalvars key. Gson annotations
 * bind the reply's keys to the fields, and every method is a plain getter or setter. Every value
 * except benefecieryDeleteBtn is kept as the received text, so callers parse numbers and compare
 * flags themselves. A key missing from the reply leaves its field null.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPVModel {
    /**
     * Holds one Data per element of the JSON data array. It is null when the key is absent and has
     * length zero when the array is empty, so check both before reading data[0].
     */
    private Data[] data;

    /**
     * The raw status text; nothing in this class parses or checks it.
     */
    private String status;

    private String delete_status;

    /**
     * Kept as received text; no date or time parsing happens here.
     */
    private String timecheck;

    private String remarks;

    /**
     * Values such as this one, admincharge and withdrawlimit stay Strings. Convert them with a
     * parser that handles null and non-numeric text before doing arithmetic.
     */
    private String minimum_recharge;

    private String admincharge;

    private String adminchargewallet;

    /**
     * withdrawable and withdrawable_hold are separate keys, each stored on its own.
     */
    private String withdrawable;

    private String withdrawable_hold;

    private String withdrawlimit;

    /**
     * The field name is the key, so this spelling must match the reply exactly.
     */
    private String withdraval_status;

    @Expose
    @SerializedName("globalvars")
    private Globalvars globalvars;

    public String getWithdrawable_hold() {
        return withdrawable_hold;
    }

    public void setWithdrawable_hold(String withdrawable_hold) {
        this.withdrawable_hold = withdrawable_hold;
    }

    /**
     * Returns the stored text unchanged, possibly null.
     */
    public String getTimecheck() {
        return timecheck;
    }

    public void setTimecheck(String timecheck) {
        this.timecheck = timecheck;
    }

    public String getDelete_status() {
        return delete_status;
    }

    public void setDelete_status(String delete_status) {
        this.delete_status = delete_status;
    }

    public String getAdmincharge() {
        return admincharge;
    }

    public void setAdmincharge(String admincharge) {
        this.admincharge = admincharge;
    }

    public String getAdminchargewallet() {
        return adminchargewallet;
    }

    public void setAdminchargewallet(String adminchargewallet) {
        this.adminchargewallet = adminchargewallet;
    }

    public String getWithdrawable() {
        return withdrawable;
    }

    public void setWithdrawable(String withdrawable) {
        this.withdrawable = withdrawable;
    }

    public String getWithdrawlimit() {
        return withdrawlimit;
    }

    public void setWithdrawlimit(String withdrawlimit) {
        this.withdrawlimit = withdrawlimit;
    }

    /**
     * Returns the raw text of the withdraval_status key with no interpretation.
     */
    public String getWithdraval_status() {
        return withdraval_status;
    }

    public void setWithdraval_status(String withdraval_status) {
        this.withdraval_status = withdraval_status;
    }

    public String getMinimum_recharge() {
        return minimum_recharge;
    }

    public String getRemarks() {
        return remarks;
    }

    public Globalvars getGlobalvars() {
        return globalvars;
    }

    public void setGlobalvars(Globalvars globalvars) {
        this.globalvars = globalvars;
    }


    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setMinimum_recharge(String minimum_recharge) {
        this.minimum_recharge = minimum_recharge;
    }

    /**
     * Returns the array itself, not a copy, so writes into it change this model.
     */
    public Data[] getData() {
        return data;
    }

    /**
     * Stores the caller's array reference, so later changes to that array show through getData.
     */
    public void setData(Data[] data) {
        this.data = data;
    }

    /**
     * Returns null when the reply had no status key.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Concatenating an array gives Java's default array text (a type code and a hash), not the
        // Data entries. Only data and status appear in the result.
        return "ClassPojo [data = " + data + ", status = " + status + "]";
    }

    /**
     * A non-static inner class, so constructing one by hand needs an enclosing model, written as
     * outer.new Data(). Each instance matches one element of the data array.
     */
    public class Data {
        /**
         * balance, net_balance and per bind to keys spelled the same way and stay as text.
         */
        private String balance;

        private String net_balance;

        private String per;

        /**
         * Plain accessor; no parsing or defaulting, so null reaches the caller.
         */
        public String getNet_balance() {
            return net_balance;
        }

        public void setNet_balance(String net_balance) {
            this.net_balance = net_balance;
        }

        public String getPer() {
            return per;
        }

        public void setPer(String per) {
            this.per = per;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        @Override
        public String toString() {
            // Reports only balance; net_balance and per are left out.
            return "ClassPojo [balance = " + balance + "]";
        }
    }


    /**
     * Holds the object under the globalvars key. For each key prefix it has a _reason and a
     * _status string, plus message fields and one Integer flag. Like Data, it is an inner class
     * tied to an enclosing GetPVModel.
     */
    public class Globalvars
    {
        @SerializedName("Credit_Card_reason")
        @Expose
        private String creditCardReason;
        @SerializedName("DTH_reason")
        @Expose
        private String dTHReason;
        @SerializedName("EMI_Payments_reason")
        @Expose
        private String eMIPaymentsReason;
        @SerializedName("Electricity_reason")
        @Expose
        private String electricityReason;
        @SerializedName("Fastag_reason")
        @Expose
        private String fastagReason;
        @SerializedName("Gas_reason")
        @Expose
        private String gasReason;
        @SerializedName("Gasline_reason")
        @Expose
        private String gaslineReason;
        @SerializedName("IMPS_reason")
        @Expose
        private String iMPSReason;
        @SerializedName("Insurance_reason")
        @Expose
        private String insuranceReason;
        @SerializedName("Landline_reason")
        @Expose
        private String landlineReason;
        @SerializedName("Load_Balance(Offline)_reason")
        @Expose
        private String loadBalanceOfflineReason;
        @SerializedName("Load_Balance(Online)_reason")
        @Expose
        private String loadBalanceOnlineReason;
        @SerializedName("Membership_reason")
        @Expose
        private String membershipReason;
        @SerializedName("Mobile_Postpaid_reason")
        @Expose
        private String mobilePostpaidReason;
        /**
         * Mobile_reason and Mobile_Postpaid_reason are distinct keys. Each reason field pairs by
         * prefix with a status field below, for example Mobile_reason with Mobile_status.
         */
        @SerializedName("Mobile_reason")
        @Expose
        private String mobileReason;

        /**
         * Placed out of alphabetical order after the mobile fields; field order does not affect
         * JSON binding.
         */
        @SerializedName("Broadband_reason")
        @Expose
        private String broadbandReason;
        @SerializedName("Muncipal_reason")
        @Expose
        private String muncipalReason;
        @SerializedName("NEFT_reason")
        @Expose
        private String nEFTReason;
        @SerializedName("Prepaid_Data_Card_reason")
        @Expose
        private String prepaidDataCardReason;
        @SerializedName("RTGS_reason")
        @Expose
        private String rTGSReason;
        @SerializedName("SD-To-SD_reason")
        @Expose
        private String sDToSDReason;
        @SerializedName("UPI_reason")
        @Expose
        private String uPIReason;
        @SerializedName("Water_reason")
        @Expose
        private String waterReason;
        /**
         * The status fields mirror the reason fields one to one, 23 pairs in all, and each is a
         * raw string that this class does not interpret.
         */
        @SerializedName("Broadband_status")
        @Expose
        private String broadbandStatus;
        @SerializedName("Credit_Card_status")
        @Expose
        private String creditCardStatus;
        @SerializedName("DTH_status")
        @Expose
        private String dTHStatus;
        @SerializedName("EMI_Payments_status")
        @Expose
        private String eMIPaymentsStatus;
        @SerializedName("Electricity_status")
        @Expose
        private String electricityStatus;
        @SerializedName("Fastag_status")
        @Expose
        private String fastagStatus;
        @SerializedName("Gas_status")
        @Expose
        private String gasStatus;
        @SerializedName("Gasline_status")
        @Expose
        private String gaslineStatus;
        @SerializedName("IMPS_status")
        @Expose
        private String iMPSStatus;
        @SerializedName("Insurance_status")
        @Expose
        private String insuranceStatus;
        @SerializedName("Landline_status")
        @Expose
        private String landlineStatus;
        /**
         * The Offline and Online keys differ only inside the parentheses, so each annotation
         * string must match the reply character for character.
         */
        @SerializedName("Load_Balance(Offline)_status")
        @Expose
        private String loadBalanceOfflineStatus;
        @SerializedName("Load_Balance(Online)_status")
        @Expose
        private String loadBalanceOnlineStatus;
        @SerializedName("Membership_status")
        @Expose
        private String membershipStatus;
        @SerializedName("Mobile_Postpaid_status")
        @Expose
        private String mobilePostpaidStatus;
        @SerializedName("Mobile_status")
        @Expose
        private String mobileStatus;


        @SerializedName("Muncipal_status")
        @Expose
        private String muncipalStatus;
        @SerializedName("NEFT_status")
        @Expose
        private String nEFTStatus;
        @SerializedName("Prepaid_Data_Card_status")
        @Expose
        private String prepaidDataCardStatus;
        @SerializedName("RTGS_status")
        @Expose
        private String rTGSStatus;
        @SerializedName("SD-To-SD_status")
        @Expose
        private String sDToSDStatus;
        @SerializedName("UPI_status")
        @Expose
        private String uPIStatus;
        @SerializedName("Water_status")
        @Expose
        private String waterStatus;


        /**
         * Declared as Integer rather than int, so a missing key leaves null. Unboxing it into an
         * int, or comparing it with == to a literal, then throws NullPointerException.
         */
        @SerializedName("benefeciery_delete_btn")
        @Expose
        private Integer benefecieryDeleteBtn;

        /**
         * The field name equals the key, so the annotation repeats it.
         */
        @SerializedName("bank_detail_msg")
        @Expose
        private String bank_detail_msg;


        /**
         * app_msg_status and app_msg are separate keys, so either can be null while the other is
         * set.
         */
        @SerializedName("app_msg_status")
        @Expose
        private String appMsgStatus;
        @SerializedName("app_msg")
        @Expose
        private String appMsg;

        /**
         * Every accessor below reads or writes exactly one field. None trims, parses or supplies a
         * default, so a null field reaches the caller as null.
         */
        public String getCreditCardReason() {
            return creditCardReason;
        }

        public void setCreditCardReason(String creditCardReason) {
            this.creditCardReason = creditCardReason;
        }

        public String getDTHReason() {
            return dTHReason;
        }

        public void setDTHReason(String dTHReason) {
            this.dTHReason = dTHReason;
        }

        public String getEMIPaymentsReason() {
            return eMIPaymentsReason;
        }

        public void setEMIPaymentsReason(String eMIPaymentsReason) {
            this.eMIPaymentsReason = eMIPaymentsReason;
        }

        public String getElectricityReason() {
            return electricityReason;
        }

        public void setElectricityReason(String electricityReason) {
            this.electricityReason = electricityReason;
        }

        public String getFastagReason() {
            return fastagReason;
        }

        public void setFastagReason(String fastagReason) {
            this.fastagReason = fastagReason;
        }

        public String getGasReason() {
            return gasReason;
        }

        public void setGasReason(String gasReason) {
            this.gasReason = gasReason;
        }

        public String getGaslineReason() {
            return gaslineReason;
        }

        public void setGaslineReason(String gaslineReason) {
            this.gaslineReason = gaslineReason;
        }

        public String getIMPSReason() {
            return iMPSReason;
        }

        public void setIMPSReason(String iMPSReason) {
            this.iMPSReason = iMPSReason;
        }

        public String getInsuranceReason() {
            return insuranceReason;
        }

        public void setInsuranceReason(String insuranceReason) {
            this.insuranceReason = insuranceReason;
        }

        public String getLandlineReason() {
            return landlineReason;
        }

        public void setLandlineReason(String landlineReason) {
            this.landlineReason = landlineReason;
        }

        public String getLoadBalanceOfflineReason() {
            return loadBalanceOfflineReason;
        }

        public void setLoadBalanceOfflineReason(String loadBalanceOfflineReason) {
            this.loadBalanceOfflineReason = loadBalanceOfflineReason;
        }

        public String getLoadBalanceOnlineReason() {
            return loadBalanceOnlineReason;
        }

        /**
         * Named without the parentheses of the underlying key, which only the field's annotation
         * keeps.
         */
        public void setLoadBalanceOnlineReason(String loadBalanceOnlineReason) {
            this.loadBalanceOnlineReason = loadBalanceOnlineReason;
        }

        public String getMembershipReason() {
            return membershipReason;
        }

        public void setMembershipReason(String membershipReason) {
            this.membershipReason = membershipReason;
        }

        public String getMobilePostpaidReason() {
            return mobilePostpaidReason;
        }

        public void setMobilePostpaidReason(String mobilePostpaidReason) {
            this.mobilePostpaidReason = mobilePostpaidReason;
        }

        public String getMobileReason() {
            return mobileReason;
        }

        public void setMobileReason(String mobileReason) {
            this.mobileReason = mobileReason;
        }

        public String getMuncipalReason() {
            return muncipalReason;
        }

        public void setMuncipalReason(String muncipalReason) {
            this.muncipalReason = muncipalReason;
        }

        public String getNEFTReason() {
            return nEFTReason;
        }

        public void setNEFTReason(String nEFTReason) {
            this.nEFTReason = nEFTReason;
        }

        public String getPrepaidDataCardReason() {
            return prepaidDataCardReason;
        }

        public void setPrepaidDataCardReason(String prepaidDataCardReason) {
            this.prepaidDataCardReason = prepaidDataCardReason;
        }

        public String getRTGSReason() {
            return rTGSReason;
        }

        public void setRTGSReason(String rTGSReason) {
            this.rTGSReason = rTGSReason;
        }

        /**
         * Accessor names drop the hyphens of the SD-To-SD keys; only the field annotation keeps
         * the original spelling.
         */
        public String getSDToSDReason() {
            return sDToSDReason;
        }

        public void setSDToSDReason(String sDToSDReason) {
            this.sDToSDReason = sDToSDReason;
        }

        public String getUPIReason() {
            return uPIReason;
        }

        public void setUPIReason(String uPIReason) {
            this.uPIReason = uPIReason;
        }

        public String getWaterReason() {
            return waterReason;
        }

        public void setWaterReason(String waterReason) {
            this.waterReason = waterReason;
        }

        public String getBroadbandReason() {
            return broadbandReason;
        }

        public void setBroadbandReason(String broadbandReason) {
            this.broadbandReason = broadbandReason;
        }

        public String getBroadbandStatus() {
            return broadbandStatus;
        }

        public void setBroadbandStatus(String broadbandStatus) {
            this.broadbandStatus = broadbandStatus;
        }

        public String getCreditCardStatus() {
            return creditCardStatus;
        }

        public void setCreditCardStatus(String creditCardStatus) {
            this.creditCardStatus = creditCardStatus;
        }

        public String getDTHStatus() {
            return dTHStatus;
        }

        public void setDTHStatus(String dTHStatus) {
            this.dTHStatus = dTHStatus;
        }

        public String getEMIPaymentsStatus() {
            return eMIPaymentsStatus;
        }

        public void setEMIPaymentsStatus(String eMIPaymentsStatus) {
            this.eMIPaymentsStatus = eMIPaymentsStatus;
        }

        public String getElectricityStatus() {
            return electricityStatus;
        }

        public void setElectricityStatus(String electricityStatus) {
            this.electricityStatus = electricityStatus;
        }

        public String getFastagStatus() {
            return fastagStatus;
        }

        public void setFastagStatus(String fastagStatus) {
            this.fastagStatus = fastagStatus;
        }

        public String getGasStatus() {
            return gasStatus;
        }

        public void setGasStatus(String gasStatus) {
            this.gasStatus = gasStatus;
        }

        public String getGaslineStatus() {
            return gaslineStatus;
        }

        public void setGaslineStatus(String gaslineStatus) {
            this.gaslineStatus = gaslineStatus;
        }

        public String getIMPSStatus() {
            return iMPSStatus;
        }

        public void setIMPSStatus(String iMPSStatus) {
            this.iMPSStatus = iMPSStatus;
        }

        public String getInsuranceStatus() {
            return insuranceStatus;
        }

        public void setInsuranceStatus(String insuranceStatus) {
            this.insuranceStatus = insuranceStatus;
        }

        public String getLandlineStatus() {
            return landlineStatus;
        }

        public void setLandlineStatus(String landlineStatus) {
            this.landlineStatus = landlineStatus;
        }

        public String getLoadBalanceOfflineStatus() {
            return loadBalanceOfflineStatus;
        }

        /**
         * Stores the value as given; nothing checks that it is one of any fixed set of strings.
         */
        public void setLoadBalanceOfflineStatus(String loadBalanceOfflineStatus) {
            this.loadBalanceOfflineStatus = loadBalanceOfflineStatus;
        }

        public String getLoadBalanceOnlineStatus() {
            return loadBalanceOnlineStatus;
        }

        public void setLoadBalanceOnlineStatus(String loadBalanceOnlineStatus) {
            this.loadBalanceOnlineStatus = loadBalanceOnlineStatus;
        }

        public String getMembershipStatus() {
            return membershipStatus;
        }

        public void setMembershipStatus(String membershipStatus) {
            this.membershipStatus = membershipStatus;
        }

        public String getMobilePostpaidStatus() {
            return mobilePostpaidStatus;
        }

        public void setMobilePostpaidStatus(String mobilePostpaidStatus) {
            this.mobilePostpaidStatus = mobilePostpaidStatus;
        }

        public String getMobileStatus() {
            return mobileStatus;
        }

        public void setMobileStatus(String mobileStatus) {
            this.mobileStatus = mobileStatus;
        }

        public String getMuncipalStatus() {
            return muncipalStatus;
        }

        public void setMuncipalStatus(String muncipalStatus) {
            this.muncipalStatus = muncipalStatus;
        }

        public String getNEFTStatus() {
            return nEFTStatus;
        }

        public void setNEFTStatus(String nEFTStatus) {
            this.nEFTStatus = nEFTStatus;
        }

        public String getPrepaidDataCardStatus() {
            return prepaidDataCardStatus;
        }

        public void setPrepaidDataCardStatus(String prepaidDataCardStatus) {
            this.prepaidDataCardStatus = prepaidDataCardStatus;
        }

        public String getRTGSStatus() {
            return rTGSStatus;
        }

        public void setRTGSStatus(String rTGSStatus) {
            this.rTGSStatus = rTGSStatus;
        }

        public String getSDToSDStatus() {
            return sDToSDStatus;
        }

        public void setSDToSDStatus(String sDToSDStatus) {
            this.sDToSDStatus = sDToSDStatus;
        }

        public String getUPIStatus() {
            return uPIStatus;
        }

        public void setUPIStatus(String uPIStatus) {
            this.uPIStatus = uPIStatus;
        }

        public String getWaterStatus() {
            return waterStatus;
        }

        public void setWaterStatus(String waterStatus) {
            this.waterStatus = waterStatus;
        }

        /**
         * Returns the boxed value unchanged, possibly null; test for null before using it as a
         * number.
         */
        public Integer getBenefecieryDeleteBtn() {
            return benefecieryDeleteBtn;
        }

        public void setBenefecieryDeleteBtn(Integer benefecieryDeleteBtn) {
            this.benefecieryDeleteBtn = benefecieryDeleteBtn;
        }

        public String getAppMsgStatus() {
            return appMsgStatus;
        }

        public void setAppMsgStatus(String appMsgStatus) {
            this.appMsgStatus = appMsgStatus;
        }

        public String getAppMsg() {
            return appMsg;
        }

        /**
         * Replaces the message text with no check that the matching status field agrees.
         */
        public void setAppMsg(String appMsg) {
            this.appMsg = appMsg;
        }

        /**
         * Keeps the key's underscore spelling, unlike the camel-case accessors above.
         */
        public String getBank_detail_msg() {
            return bank_detail_msg;
        }

        public void setBank_detail_msg(String bank_detail_msg) {
            this.bank_detail_msg = bank_detail_msg;
        }


    }
}
