package com.payu.base.models;

/**
 * Toolbar data shown while a payment runs: title and the extra charge of the chosen option.
 */
public class PayuToolbar {

    private String title;
    private Double additionalCharge;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(Double additionalCharge) {
        this.additionalCharge = additionalCharge;
    }
}
