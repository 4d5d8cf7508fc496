/*
 * Wraps a FragmentResponseCallback as a Marker so it can be passed where a Marker is expected,
 * holding only that final target.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Adapters.Marker;

public final class AdapterCallbackWrapper implements Marker {
    public final FragmentResponseCallback target;

    public AdapterCallbackWrapper(FragmentResponseCallback target) {
        this.target = target;
    }
}
