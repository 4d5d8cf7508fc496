package com.payu.threedsbase.enums;

/** Stand-in for the PayU 3DS SDK's request kinds. */
public enum ThreeDsFlow {
    BinInfo, AuthorizePayment, Status, Challenge, Frictionless
}
