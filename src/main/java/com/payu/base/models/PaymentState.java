package com.payu.base.models;

/**
 * Step of a payment flow: Default/DEFAULT plain entry, INTENT app intent, VPAEligibility and
 * MobileEligibility eligibility checks on a VPA or mobile number, ONECLICK saved option,
 * BUTTON_AND_PHONE button plus phone input.
 */
public enum PaymentState {
    Default,
    DEFAULT,
    INTENT,
    VPAEligibility,
    MobileEligibility,
    ONECLICK,
    BUTTON_AND_PHONE
}
