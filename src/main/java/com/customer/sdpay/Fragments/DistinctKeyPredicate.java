/*
 * Works as a stream filter that keeps only the first element for each key. test applies
 * keyExtractor to get a key and records it in the shared map with putIfAbsent. It returns true
 * only when the key was not already present. Both branches of the mode switch do the same thing.
 */
package com.customer.sdpay.Fragments;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

public final class DistinctKeyPredicate implements Predicate {

    public final Function keyExtractor;
    public final Map seen;
    public final int mode;

    public DistinctKeyPredicate(ConcurrentHashMap concurrentHashMap, Function dynamicSchemeFunction, int mode) {
        this.mode = mode;
        this.seen = concurrentHashMap;
        this.keyExtractor = dynamicSchemeFunction;
    }

    @Override
    public final boolean test(Object obj) {
        boolean z = true;
        switch(this.mode) {
            case 0:
                // putIfAbsent is atomic on a ConcurrentHashMap, so when several threads test the
                // same key, exactly one gets true. For example, keys "a", "b", "a" give true,
                // true, false. A null key throws, because ConcurrentHashMap rejects null keys.
                if (this.seen.putIfAbsent(this.keyExtractor.apply(obj), Boolean.TRUE) != null) {
                    z = false;
                }
                break;
            default:
                if (this.seen.putIfAbsent(this.keyExtractor.apply(obj), Boolean.TRUE) != null) {
                    z = false;
                }
        }
        return z;
    }
}
