/*
 * Checkout data for one transaction that decides the next step. When donationList is present but
 * empty, the pay-mode callback picks the active mapping with paymode id 15 and starts a UPI intent
 * payment. Otherwise the model travels as the "client_details" extra to
 * CheckoutPaymentInformationActivity. On both paths the donation amount is first set to zero.
 */
package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Checkout details of one client transaction as the gateway returns them (get pay mode details): payer, amounts, donations, merchant logo and the pay modes enabled for the merchant. aes_api_key/aes_api_iv are filled in by the app from the encrypted launch data.
 */
public class PaymentDetailsModel implements Serializable {
    /**
     * Integer, while CreditCardRequest expects a Long clientId, so the value must be widened when
     * it is copied.
     */
    private Integer clientId;
    private String clientTxnid;
    private String clientName;
    private String clientCode;
    /**
     * Unboxed when compared with each fee slab's bounds, so it must be non-null once a UPI intent
     * total is worked out; e.g. 250.0 with slabs 0–200 and 201–300 lands in the second slab.
     */
    private Double requestAmount;
    private String amountType;
    private String payerName;
    private String payerEmail;
    private String payerMobNumber;
    private Boolean roundOffFlag;
    private Float donationAmount;
    /**
     * A null list and a non-empty list both send the payer to the checkout screen; only a non-null
     * empty list takes the direct UPI path.
     */
    private ArrayList<DonationData> donationList;
    /**
     * Indices of the chosen donations; reset to a new empty list before the checkout screen opens.
     */
    private ArrayList<Integer> donationSelectedIndex;
    /**
     * Searched in list order for paymode id 15, so when two entries have that id, only the first
     * is used.
     */
    private ArrayList<ActiveMapping> activeMapping;
    /**
     * Overwritten from the "sec_key" and "sec_iv" entries of the request map after each pay-mode
     * lookup that returns a body, so any values from the response itself are replaced; a missing
     * entry sets null.
     */
    private String aes_api_key;
    private String aes_api_iv;
    /**
     * The logo fields have no setters, so they hold only what response parsing puts there.
     */
    private Boolean isClientLogoFlag;
    private String clientLogo;

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public String getClientTxnid() {
        return clientTxnid;
    }

    public void setClientTxnid(String clientTxnid) {
        this.clientTxnid = clientTxnid;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public Double getRequestAmount() {
        return requestAmount;
    }

    public void setRequestAmount(Double requestAmount) {
        this.requestAmount = requestAmount;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerEmail() {
        return payerEmail;
    }

    public void setPayerEmail(String payerEmail) {
        this.payerEmail = payerEmail;
    }

    public String getPayerMobNumber() {
        return payerMobNumber;
    }

    public void setPayerMobNumber(String payerMobNumber) {
        this.payerMobNumber = payerMobNumber;
    }

    public Boolean getRoundOffFlag() {
        return roundOffFlag;
    }

    public void setRoundOffFlag(Boolean roundOffFlag) {
        this.roundOffFlag = roundOffFlag;
    }

    public Float getDonationAmount() {
        return donationAmount;
    }

    public void setDonationAmount(Float donationAmount) {
        this.donationAmount = donationAmount;
    }

    public ArrayList<DonationData> getDonationList() {
        return donationList;
    }

    public void setDonationList(ArrayList<DonationData> donationList) {
        this.donationList = donationList;
    }

    public ArrayList<Integer> getDonationSelectedIndex() {
        return donationSelectedIndex;
    }

    public void setDonationSelectedIndex(ArrayList<Integer> donationSelectedIndex) {
        this.donationSelectedIndex = donationSelectedIndex;
    }

    public ArrayList<ActiveMapping> getActiveMapping() {
        return activeMapping;
    }

    public void setActiveMapping(ArrayList<ActiveMapping> activeMapping) {
        this.activeMapping = activeMapping;
    }

    public String getAes_api_key() {
        return aes_api_key;
    }

    public void setAes_api_key(String aes_api_key) {
        this.aes_api_key = aes_api_key;
    }

    public String getAes_api_iv() {
        return aes_api_iv;
    }

    public void setAes_api_iv(String aes_api_iv) {
        this.aes_api_iv = aes_api_iv;
    }

    public Boolean getIsClientLogoFlag() {
        return isClientLogoFlag;
    }

    public String getClientLogo() {
        return clientLogo;
    }
}
