package com.payu.threedsbase.enums;

/** Stand-in for the PayU 3DS SDK's authorisation outcomes; value is the EMV 3DS transStatus. */
public enum ThreeDsStatus {
    Frictionless("Y"), Challenge("C");

    private final String value;

    ThreeDsStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
