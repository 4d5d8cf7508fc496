package com.zenrezo.pflockscreen.security;

/**
 * Error carried by a failed SecurityResult: the message and one of the 1001xx codes of the
 * key store operations.
 */
public final class PFSecurityError {
    public final String message;
    public final int code;

    public PFSecurityError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
