/*
 * Lazily creates one shared holder using double-checked locking: the volatile field lets other
 * threads see a fully built instance, and the lock is taken only while the field is still null.
 * Nothing here assigns modelManager, so it stays null until other code sets it.
 */
package com.talnetro.checkout.sdk;

public final class InstanceHolder {
    public static volatile InstanceHolder instance;
    public com.customer.sdpay.Utils.SelectionListenerDispatcher modelManager;

    /** The one holder; modelManager keeps the merchant's result callback (b = Function1). */
    public static InstanceHolder getInstance() {
        if (instance == null) {
            synchronized (InstanceHolder.class) {
                if (instance == null) {
                    instance = new InstanceHolder();
                }
            }
        }
        return instance;
    }

    public com.customer.sdpay.Utils.SelectionListenerDispatcher getCallbackFunction() {
        return modelManager;
    }
}
