package com.payu.gpay.utils;

/** The payment types a merchant takes through Google Pay. */
public enum MerchantPaymentType {
    UPI,
    CARD,
    UPI_AND_CARD
}
