/*
 * Holds a month and a year as plain strings with no range or format checks; only the getters and
 * setters touch them.
 */
package com.customer.sdpay.Model;

/**
 * Expiry of a card in NewCardDetails.
 */
public class ExpiryDetails {

    private String Month;

    private String Year;

    public String getMonth() {
        return Month;
    }

    public void setMonth(String Month) {
        this.Month = Month;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String Year) {
        this.Year = Year;
    }
}
