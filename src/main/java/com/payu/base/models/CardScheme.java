package com.payu.base.models;

/**
 * Card networks the checkout recognises from a card's BIN.
 */
public enum CardScheme {
    VISA,
    MAST,
    MAES,
    AMEX,
    DINR,
    JCB,
    RUPAY,
    DISCOVER,
    SODEXO,
    UNKNOWN
}
