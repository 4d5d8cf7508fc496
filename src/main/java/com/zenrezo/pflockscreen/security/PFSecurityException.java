package com.zenrezo.pflockscreen.security;

/**
 * Thrown by the key store operations of the lock screen; code is one of the 1001xx error codes.
 */
public class PFSecurityException extends Exception {
    public final int code;

    public PFSecurityException(String message, int code) {
        super(message);
        this.code = code;
    }

    public final PFSecurityError getError() {
        return new PFSecurityError(getMessage(), code);
    }
}
