package com.talnetro.checkout.sdk;

public final class InstanceHolder {
    /**
     * Being volatile, a newly assigned instance is visible to other threads without locking.
     */
    public static volatile InstanceHolder instance;
    public static final com.microsoft.clarity.l.d defaultOptions = new com.microsoft.clarity.l.d(7, 0);
    public com.google.mlkit.common.sdkinternal.b modelManager;
}
