package com.payu.checkoutpro.utils;

import com.payu.base.listeners.HashGenerationListener;
import com.payu.otpassist.models.CallbackHolder;

import java.util.HashMap;

/** Stand-in for the checkout's hash listener: hands the hash named hashName to callback. */
public class HashGenerationCallback implements HashGenerationListener {
    private final String hashName;
    private final CallbackHolder callback;

    public HashGenerationCallback(String hashName, CallbackHolder callback) {
        this.hashName = hashName;
        this.callback = callback;
    }

    @Override
    public void onHashGenerated(HashMap<String, String> hashMap) {
        callback.onHashReceived(hashMap.get(hashName));
    }
}
