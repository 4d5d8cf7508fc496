/*
 * Plain holder of the merchant's checkout look, filled through setters and read back by getters;
 * no value is checked or defaulted, so each getter returns null until its setter has been called.
 */
package com.payu.base.models;

/**
 * Merchant UI settings of the checkout: colors as "#RRGGBB" strings and the merchant logo URL.
 */
public class BaseConfig {

    /**
     * Stored exactly as given and never parsed here, so a malformed color only shows up wherever
     * it is parsed.
     */
    private String primaryColor;
    private String primaryColorDark;
    private String baseTextColor;
    private String merchantLogoUrl;

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getPrimaryColorDark() {
        return primaryColorDark;
    }

    public void setPrimaryColorDark(String primaryColorDark) {
        this.primaryColorDark = primaryColorDark;
    }

    public String getBaseTextColor() {
        return baseTextColor;
    }

    public void setBaseTextColor(String baseTextColor) {
        this.baseTextColor = baseTextColor;
    }

    public String getMerchantLogoUrl() {
        return merchantLogoUrl;
    }

    public void setMerchantLogoUrl(String merchantLogoUrl) {
        this.merchantLogoUrl = merchantLogoUrl;
    }
}
