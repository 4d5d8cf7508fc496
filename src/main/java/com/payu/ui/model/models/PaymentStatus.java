package com.payu.ui.model.models;

/** Stand-in: the outcome of a checkout payment, which decides whether the merchant hears success or failure. */
public enum PaymentStatus {
    SUCCESS,
    FAILED
}
