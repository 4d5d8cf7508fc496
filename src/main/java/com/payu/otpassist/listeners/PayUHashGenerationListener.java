package com.payu.otpassist.listeners;

import java.util.HashMap;

/**
 * Receives the hashes the merchant generated for an OTP-assist hash request (hash name -> hash).
 */
public interface PayUHashGenerationListener {

    void onHashGenerated(HashMap<String, String> map);
}
