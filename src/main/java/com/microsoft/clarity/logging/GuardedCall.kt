/*
 * Function object that, when invoked, passes its body, error handler and completion callback to
 * j.c together with false, and returns whatever that call returns.
 */
package com.microsoft.clarity.logging

import com.microsoft.clarity.callbacks.CompletionCallback
import io.ktor.util.pipeline.j

internal class GuardedCall(
    private val body: () -> Any?,
    private val onError: (Throwable) -> Unit,
    private val finalizer: CompletionCallback
) : () -> Any? {
    override fun invoke(): Any? {
        return j.c(body, false, onError, finalizer)
    }
}
