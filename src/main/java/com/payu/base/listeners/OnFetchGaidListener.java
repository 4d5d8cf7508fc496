package com.payu.base.listeners;

/** Stand-in for PayU base's advertising-id listener (not served): told the device's advertising id as text. */
public interface OnFetchGaidListener {

    void onFetchGaidResponse(String gaid);
}
