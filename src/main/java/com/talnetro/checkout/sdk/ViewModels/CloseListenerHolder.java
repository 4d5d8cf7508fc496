package com.talnetro.checkout.sdk.ViewModels;

/**
 * Process-wide holder of the merchant's "checkout closed" callback (an androidx.appcompat.app.SharedListener
 * whose b_2 is the Function0 to run); set by the checkout entry, read by the result sheets.
 */
public final class CloseListenerHolder {
    private static volatile CloseListenerHolder instance;
    public androidx.appcompat.app.SharedListener closeCallback;

    public static CloseListenerHolder getInstance() {
        if (instance == null) {
            synchronized (CloseListenerHolder.class) {
                if (instance == null) {
                    instance = new CloseListenerHolder();
                }
            }
        }
        return instance;
    }
}
