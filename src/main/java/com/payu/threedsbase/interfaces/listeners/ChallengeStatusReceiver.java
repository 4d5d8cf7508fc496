package com.payu.threedsbase.interfaces.listeners;

import java.util.HashMap;

/** Stand-in: the 3DS flow's receiver; told the hashes the merchant generated for the payment (hash name to hash). */
public interface ChallengeStatusReceiver {
    void onHashGenerated(HashMap<String, String> hash);
}
