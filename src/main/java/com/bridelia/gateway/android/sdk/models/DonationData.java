/*
 * Describes one donation option, and PaymentDetailsModel keeps a list of these; when that list is
 * present but empty, the checkout screen is skipped for the direct UPI intent path. donationAmount
 * is a Float, so null means unset.
 */
package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Donation offered on the checkout page.
 */
public class DonationData implements Serializable {
    private Integer donationDetailsId;
    private String donationName;
    private Float donationAmount;

    public Integer getDonationDetailsId() {
        return donationDetailsId;
    }

    public void setDonationDetailsId(Integer donationDetailsId) {
        this.donationDetailsId = donationDetailsId;
    }

    public String getDonationName() {
        return donationName;
    }

    public void setDonationName(String donationName) {
        this.donationName = donationName;
    }

    public Float getDonationAmount() {
        return donationAmount;
    }

    public void setDonationAmount(Float donationAmount) {
        this.donationAmount = donationAmount;
    }
}
