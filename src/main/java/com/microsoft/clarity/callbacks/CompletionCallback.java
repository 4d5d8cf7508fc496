package com.microsoft.clarity.callbacks;

/**
 * Runs once a guarded call has ended, whether it returned or failed.
 */
public interface CompletionCallback {
    void a();
}
