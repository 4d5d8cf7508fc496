package com.customer.sdpay.Fragments;

/**
 * Click listener handed to NearMeStoresFragment's category adapter (kind 3, built by
 * CallbackDispatcher with itself as delegate). The category cell reads the delegate back
 * (CallbackDispatcher.target is the NearMeStoresFragment) and opens or reloads the categories.
 */
public final class CategoryItemListener {
    public final Object delegate;
    public final int kind;

    public CategoryItemListener(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
