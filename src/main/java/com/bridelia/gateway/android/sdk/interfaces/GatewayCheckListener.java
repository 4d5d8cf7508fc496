package com.bridelia.gateway.android.sdk.interfaces;

/** Listener of a gateway check (written from its callers): n with the answer, j with a message (may be empty) and the failure. */
public interface GatewayCheckListener {
    void n(Object response);

    void j(String message, Throwable cause);
}
