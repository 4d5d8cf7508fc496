/*
 * Carries everything one pay request needs. It is filled once through the 18-argument constructor
 * and sent whole as the body of upiIntentPayRequest or confirmNetBankingTransaction, both of which
 * answer with a CreditCardResponse. Every field is boxed or an object, so any of them may be null.
 * The setters let a caller change single values after the object is built.
 */
package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Pay request for a card, net-banking or UPI intent payment of one client transaction.
 */
public class CreditCardRequest implements Serializable {
    /**
     * Long here, while PaymentDetailsModel keeps clientId as an Integer, so copying it across
     * needs a widening such as id.longValue().
     */
    private Long clientId;
    /**
     * Kept apart from requestAmount, so the two can differ; both are binary Double values, so an
     * amount like 10.10 is held only approximately.
     */
    private Double paidAmount;
    private String cardDetails;
    private String clientTxnId;
    private String clientName;
    private String clientCode;
    private Double requestAmount;
    private String payerEmail;
    private String payerMobile;
    private String amountType;
    /**
     * Pay mode and end point travel as nested objects carrying their ids and names, not as bare
     * ids.
     */
    private PayMode paymode;
    private EndPoint endpoint;
    private String udf1;
    private String channel;
    private String browserDetails;
    /**
     * Boxed Boolean, so an unset value stays null rather than false; its accessors are named
     * getIsSaved and setIsSaved.
     */
    private Boolean isSaved;
    /**
     * Float, unlike the two Double amounts, matching the Float donationAmount of
     * PaymentDetailsModel and DonationData; widening it to double exposes the float error, e.g.
     * 10.1f becomes about 10.100000381.
     */
    private Float donationAmount;
    private String deviceInfo;

    /**
     * Parameters come in field order, and many neighbouring ones are Strings or Doubles, so
     * swapping two of them, such as clientName and clientCode, still compiles and sends wrong
     * data.
     */
    public CreditCardRequest(Long clientId, Double paidAmount, String cardDetails, String clientTxnId, String clientName, String clientCode, Double requestAmount, String payerEmail, String payerMobile, String amountType, PayMode paymode, EndPoint endpoint, String udf1, String channel, String browserDetails, Boolean isSaved, Float donationAmount, String deviceInfo) {
        this.clientId = clientId;
        this.paidAmount = paidAmount;
        this.cardDetails = cardDetails;
        this.clientTxnId = clientTxnId;
        this.clientName = clientName;
        this.clientCode = clientCode;
        this.requestAmount = requestAmount;
        this.payerEmail = payerEmail;
        this.payerMobile = payerMobile;
        this.amountType = amountType;
        this.paymode = paymode;
        this.endpoint = endpoint;
        this.udf1 = udf1;
        this.channel = channel;
        this.browserDetails = browserDetails;
        this.isSaved = isSaved;
        this.donationAmount = donationAmount;
        this.deviceInfo = deviceInfo;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getCardDetails() {
        return cardDetails;
    }

    public void setCardDetails(String cardDetails) {
        this.cardDetails = cardDetails;
    }

    public String getClientTxnId() {
        return clientTxnId;
    }

    public void setClientTxnId(String clientTxnId) {
        this.clientTxnId = clientTxnId;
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

    public String getPayerEmail() {
        return payerEmail;
    }

    public void setPayerEmail(String payerEmail) {
        this.payerEmail = payerEmail;
    }

    public String getPayerMobile() {
        return payerMobile;
    }

    public void setPayerMobile(String payerMobile) {
        this.payerMobile = payerMobile;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public PayMode getPaymode() {
        return paymode;
    }

    public void setPaymode(PayMode paymode) {
        this.paymode = paymode;
    }

    public EndPoint getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(EndPoint endpoint) {
        this.endpoint = endpoint;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBrowserDetails() {
        return browserDetails;
    }

    public void setBrowserDetails(String browserDetails) {
        this.browserDetails = browserDetails;
    }

    public Boolean getIsSaved() {
        return isSaved;
    }

    public void setIsSaved(Boolean isSaved) {
        this.isSaved = isSaved;
    }

    public Float getDonationAmount() {
        return donationAmount;
    }

    public void setDonationAmount(Float donationAmount) {
        this.donationAmount = donationAmount;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
