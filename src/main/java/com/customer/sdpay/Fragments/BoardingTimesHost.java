package com.customer.sdpay.Fragments;

/**
 * Host of the dashboard pager and recharge plan lists: told when an action needs KYC that the
 * user has not completed yet.
 */
public interface BoardingTimesHost {
    void onKycNotVerified();
}
