/*
 * Implements ItemClickCallback while holding the MembershipResponseCallback passed at
 * construction.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Adapters.ItemClickCallback;

public final class HostedAdapterListener implements ItemClickCallback {
    public final MembershipResponseCallback host;

    public HostedAdapterListener(MembershipResponseCallback membershipResponseCallback) {
        this.host = membershipResponseCallback;
    }
}
