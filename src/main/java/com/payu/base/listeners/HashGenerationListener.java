package com.payu.base.listeners;

import java.util.HashMap;

/**
 * Receives the hashes the merchant generated (hash name -> hash) for a hash request.
 */
public interface HashGenerationListener {

    void onHashGenerated(HashMap<String, String> hashMap);
}
