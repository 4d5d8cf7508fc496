package com.payu.gpay;

/** How a Google Pay payment is made: IN_APP (UPI) or CARD. */
public enum GPayMode {
    IN_APP,
    CARD
}
