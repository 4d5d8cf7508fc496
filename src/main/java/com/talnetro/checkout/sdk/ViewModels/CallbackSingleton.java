package com.talnetro.checkout.sdk.ViewModels;

/**
 * Process-wide view of the merchant's "checkout closed" callback; the value lives in
 * {@link CloseListenerHolder}, which the checkout entry sets.
 */
public final class CallbackSingleton {
    private static volatile CallbackSingleton instance;

    public static CallbackSingleton getInstance() {
        if (instance == null) {
            synchronized (CallbackSingleton.class) {
                if (instance == null) {
                    instance = new CallbackSingleton();
                }
            }
        }
        return instance;
    }

    public androidx.appcompat.app.SharedListener getOnFailureCallback() {
        return CloseListenerHolder.getInstance().closeCallback;
    }
}
