/*
 * Caches one create result per key, building it on the first get.
 */
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

public abstract class e {
    private final Map zza = new HashMap<>();

    @KeepForSdk
    public Object get(Object key) {
        synchronized (zza) {
            if (zza.containsKey(key)) {
                return zza.get(key);
            }
            // Runs inside the lock, so each key is created once; null results are cached too.
            Object value = create(key);
            zza.put(key, value);
            return value;
        }
    }

    public abstract Object create(Object key);
}
