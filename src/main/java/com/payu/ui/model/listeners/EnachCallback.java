package com.payu.ui.model.listeners;

/** Stand-in: told when an e-NACH (mandate) payment's flow has completed. */
public interface EnachCallback {
    void onCompleted();
}
