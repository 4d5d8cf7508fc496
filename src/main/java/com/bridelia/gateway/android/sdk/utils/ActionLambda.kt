/*
 * Adapts a receiver lambda to a one-argument function: mode 0 runs it on the argument as a View
 * and returns Unit, while other modes run it on a Throwable and return its result only if that
 * result is a Throwable whose message matches the original's message or string form, otherwise
 * null.
 */
package com.bridelia.gateway.android.sdk.utils

import android.view.View

class ActionLambda(val mode: Int, val action: Any.() -> Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                action.invoke(p1 as View)
                return Unit
            }
            else -> {
                val throwable = p1 as Throwable
                return runCatching {
                    action.invoke(throwable)?.let { take ->
                        (take as Throwable).takeIf { finally -> throwable.message == finally.message || finally.message == throwable.toString() }
                    }
                }.getOrNull()
            }
        }
    }
}
