package com.customer.sdpay.Fragments.exceptions;

/**
 * Exception which is thrown, if a weak reference to the Context object is lost.
 */
public class ReferenceInvalidException extends Exception {

    /**
     * Fixed message, so every instance reads the same whatever the cause.
     */
    public ReferenceInvalidException() {
        super("Weak reference to context is null.");
    }
}
