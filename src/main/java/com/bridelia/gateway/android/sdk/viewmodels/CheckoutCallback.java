/*
 * Adapts the result of an encrypted payment or status request to the checkout screen. Errors are
 * shown on the stored activity, and the loader is hidden. Successes are cast to
 * EncryptModelResponse and passed to the wrapped callback. The mode given at construction picks a
 * switch branch in each method.
 */
package com.bridelia.gateway.android.sdk.viewmodels;

import com.bridelia.gateway.android.sdk.activity.BrideLiaActivity;
import com.bridelia.gateway.android.sdk.interfaces.ResultCallback2;
import com.bridelia.gateway.android.sdk.models.EncryptModelResponse;

public final class CheckoutCallback implements ResultCallback2 {
    // Variant selector; both variants currently behave the same
    public final int mode;
    public final ResultCallback2 callback;
    public final BrideLiaActivity activity;

    /**
     * A non-null cause goes to handleError, and a non-empty message goes to showErrorDialog. Both
     * can run for one failure. hideLoader runs in every case, even when the message is null or
     * empty and the cause is null.
     */
    @Override
    public final void onError(String errorMessage, Throwable cause) {
        BrideLiaActivity activity = this.activity;
        switch (mode) {
            case 0:
                if (cause != null) {
                    activity.handleError(activity, cause);
                }
                if (errorMessage != null && errorMessage.length() > 0) {
                    activity.showErrorDialog(errorMessage);
                }
                activity.hideLoader();
                return;
            default:
                if (cause != null) {
                    activity.handleError(activity, cause);
                }
                if (errorMessage != null && errorMessage.length() > 0) {
                    activity.showErrorDialog(errorMessage);
                }
                activity.hideLoader();
                return;
        }
    }

    /**
     * The cast succeeds for null or an EncryptModelResponse. Any other type throws
     * ClassCastException before the wrapped callback is reached.
     */
    @Override
    public final void onSuccess(Object data) {
        ResultCallback2 callback = this.callback;
        switch (mode) {
            case 0: {
                EncryptModelResponse response = (EncryptModelResponse) data;
                callback.onSuccess(response);
                return;
            }
            default: {
                EncryptModelResponse response = (EncryptModelResponse) data;
                callback.onSuccess(response);
                return;
            }
        }
    }

    /**
     * The argument order differs from the field order: the callback comes first, then the
     * activity, then the mode.
     */
    public CheckoutCallback(ResultCallback2 resultCallback2, BrideLiaActivity brideLiaActivity, int i) {
        this.mode = i;
        this.callback = resultCallback2;
        this.activity = brideLiaActivity;
    }
}
