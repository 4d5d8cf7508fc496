package com.talnetro.checkout.sdk.ViewModels;

/**
 * Process-wide view of the merchant's "checkout closed" callback; the value lives in
 * {@link CloseListenerHolder}, which the checkout entry sets.
 */
public final class CallbackViewModel {
    private static volatile CallbackViewModel instance;

    public static CallbackViewModel getInstance() {
        if (instance == null) {
            synchronized (CallbackViewModel.class) {
                if (instance == null) {
                    instance = new CallbackViewModel();
                }
            }
        }
        return instance;
    }

    public androidx.appcompat.app.SharedListener getCallback() {
        return CloseListenerHolder.getInstance().closeCallback;
    }
}
