package com.payu.otpassist.models;

/** Stand-in: the bank page the merchant is asked to open when OTP assist falls back to the web (issuer URL and post data, or an ACS template). */
public class PayUAcsRequest {
    private String issuerUrl;
    private String issuerPostData;
    private String acsTemplate;

    public String getIssuerUrl() {
        return issuerUrl;
    }

    public void setIssuerUrl(String issuerUrl) {
        this.issuerUrl = issuerUrl;
    }

    public String getIssuerPostData() {
        return issuerPostData;
    }

    public void setIssuerPostData(String issuerPostData) {
        this.issuerPostData = issuerPostData;
    }

    public String getAcsTemplate() {
        return acsTemplate;
    }

    public void setAcsTemplate(String acsTemplate) {
        this.acsTemplate = acsTemplate;
    }
}
