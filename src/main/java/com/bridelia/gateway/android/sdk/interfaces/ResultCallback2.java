package com.bridelia.gateway.android.sdk.interfaces;

/**
 * Result of one gateway call: onSuccess with the parsed body, or onError with a message (may be
 * empty) and the failure, if any.
 */
public interface ResultCallback2 {
    void onSuccess(Object data);

    void onError(String errorMessage, Throwable cause);
}
