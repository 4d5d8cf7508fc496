// R8 helper of Clarity's logging, written from its callers: d logs a debug line through Logger2.
package com.microsoft.clarity.n

import com.microsoft.clarity.logging.Logger2

object d {
    @JvmStatic
    fun d(message: String) = Logger2.debug(message)
}
