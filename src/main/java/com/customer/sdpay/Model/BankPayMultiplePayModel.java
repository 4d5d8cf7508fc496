/*
 * Holds one beneficiary of a multiple bank transfer as ten string fields. The values are set once
 * through the all-argument constructor and are then read or changed through plain getters and
 * setters. Gson writes each field under the JSON key named in its SerializedName annotation, so a
 * list of these becomes an array of flat objects. Every value, amounts included, stays a string,
 * so no parsing or rounding happens here.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One beneficiary row of a multiple bank transfer. A list of these is sent as JSON, with the same keys as the single transfer form.
 */
public class BankPayMultiplePayModel {

    /**
     * Amount for this one beneficiary, kept as text exactly as given; nothing here checks that it
     * is numeric or positive.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Carried on every row beside amount; nothing in this class checks that it equals the sum of
     * the rows' amounts, so the caller must keep the two in step.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    @SerializedName("beneficiaryName")
    @Expose
    private String beneficiaryName;

    @SerializedName("beneficiaryAccNo")
    @Expose
    private String beneficiaryAccNo;

    @SerializedName("beneficiaryBank")
    @Expose
    private String beneficiaryBank;

    @SerializedName("beneficiaryIfscCode")
    @Expose
    private String beneficiaryIfscCode;

    @SerializedName("beneficiaryAddress")
    @Expose
    private String beneficiaryAddress;

    @SerializedName("transferType")
    @Expose
    private String transferType;

    /**
     * The JSON key is login_id, not loginId; renaming the field changes nothing on the wire
     * because the annotation fixes the key, but changing the annotation changes what is sent.
     */
    @SerializedName("login_id")
    @Expose
    private String loginId;

    @SerializedName("trxnNote")
    @Expose
    private String trxnNote;

    /**
     * The only constructor, so there is no no-argument form. Arguments are stored in order, and
     * swapping two of these strings still compiles, so match the parameter order with care. A null
     * argument leaves that field null, and Gson by default leaves null fields out of the JSON.
     */
    public BankPayMultiplePayModel(String amount, String totalAmount, String beneficiaryName, String beneficiaryAccNo, String beneficiaryBank,
            String beneficiaryIfscCode, String beneficiaryAddress, String transferType, String loginId, String trxnNote) {
        this.amount = amount;
        this.totalAmount = totalAmount;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryAccNo = beneficiaryAccNo;
        this.beneficiaryBank = beneficiaryBank;
        this.beneficiaryIfscCode = beneficiaryIfscCode;
        this.beneficiaryAddress = beneficiaryAddress;
        this.transferType = transferType;
        this.loginId = loginId;
        this.trxnNote = trxnNote;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryAccNo() {
        return beneficiaryAccNo;
    }

    public void setBeneficiaryAccNo(String beneficiaryAccNo) {
        this.beneficiaryAccNo = beneficiaryAccNo;
    }

    public String getBeneficiaryBank() {
        return beneficiaryBank;
    }

    public void setBeneficiaryBank(String beneficiaryBank) {
        this.beneficiaryBank = beneficiaryBank;
    }

    public String getBeneficiaryIfscCode() {
        return beneficiaryIfscCode;
    }

    public void setBeneficiaryIfscCode(String beneficiaryIfscCode) {
        this.beneficiaryIfscCode = beneficiaryIfscCode;
    }

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getTrxnNote() {
        return trxnNote;
    }

    public void setTrxnNote(String trxnNote) {
        this.trxnNote = trxnNote;
    }
}
