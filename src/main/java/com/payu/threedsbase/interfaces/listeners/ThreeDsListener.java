package com.payu.threedsbase.interfaces.listeners;

/** Stand-in for the PayU 3DS SDK's listener: the answer of a 3DS request. */
public interface ThreeDsListener {
    void onResponse(Object response);
}
