// Stand-in for PayU CheckoutPro's hash manager (not in the tree), written from its caller androidx.activity.d: it keeps the hash requests that wait for the merchant app's answer.
package com.payu.ui.model.managers;

import java.util.HashMap;
import java.util.Map;

public class HashManager {
    public final Map<String, Object> pending = new HashMap<>();

    /** Ends a wait that timed out: the hash requests still waiting are dropped, so no payment goes on with them. */
    public static void a(HashManager manager) {
        manager.pending.clear();
    }
}
