/*
 * Writes messages to the Android log under the tag "Clarity". Each level method first compares its
 * level with the shared minLevel threshold, then prefixes the message with a caller's file and
 * method name.
 */
package com.microsoft.clarity.logging

import android.util.Log
import com.microsoft.clarity.models.LogLevel

internal object Logger2 {
    /**
     * A message is logged only when its level compares at or above this value, using the enum
     * order of LogLevel.
     */
    var minLevel: LogLevel = LogLevel.None

    // Prefixes the message with the calling file and method taken from the stack trace
    fun formatMessage(message: String): String {
        val builder = StringBuilder()
        try {
            val elements = Thread.currentThread().stackTrace
            // The fixed index 5 picks a frame by its depth below Thread.getStackTrace, so reaching
            // formatMessage through a different number of wrapper calls names a different frame. A
            // stack that is too short throws here, and the exception is swallowed, leaving only
            // the message.
            val previousElement = elements[5]
            // fileName can be null, which throws here and is also swallowed. Stripping both
            // extensions turns "Foo.kt" into "Foo", giving "[Foo::bar] ".
            val codeInfo = "["+ previousElement.fileName.replace(".kt","").replace(".java","") + "::" + previousElement.methodName + "] "
            builder.append(codeInfo)
        } catch (_: Exception) {
        }
        builder.append(message)
        return builder.toString()
    }

    fun isEnabled(level: LogLevel): Boolean {
        return level >= minLevel
    }

    fun debug(message: String) {
        if (Logger2.isEnabled(LogLevel.Debug) == true) {
            Log.d("Clarity", formatMessage(message))
        }
    }

    fun error(message: String) {
        if (Logger2.isEnabled(LogLevel.Error) == true) {
            Log.e("Clarity", formatMessage(message))
        }
    }

    fun info(message: String) {
        if (Logger2.isEnabled(LogLevel.Info) == true) {
            Log.i("Clarity", formatMessage(message))
        }
    }

    fun warning(message: String) {
        if (Logger2.isEnabled(LogLevel.Warning) == true) {
            Log.w("Clarity", formatMessage(message))
        }
    }
}
