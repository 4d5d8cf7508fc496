package com.customer.sdpay.Fragments;

/**
 * The dashboard's "store" tab: the nearby stores list, the same screen Home opens for its own
 * store tab.
 */
public class StoreFragment extends NearMeStoresFragment {

    public StoreFragment() {
        super();
    }
}
