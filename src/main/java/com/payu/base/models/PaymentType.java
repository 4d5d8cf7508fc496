package com.payu.base.models;

/**
 * Payment modes the checkout offers (PayU base models, bundled with the app).
 */
public enum PaymentType {
    CARD,
    NB,
    UPI,
    WALLET,
    EMI,
    BNPL,
    SODEXO,
    CLOSED_LOOP_WALLET,
    EMI_ONLY,
    NB_ONLY
}
