// Stand-in for the PayU checkout UI's one-time LiveData event (not in the first commit).
package com.payu.ui.viewmodel

/** A LiveData value to be acted on once: contentIfNotHandled gives it the first time, null after. */
open class Event<out T>(private val content: T) {

    private var handled = false

    val contentIfNotHandled: T?
        get() = if (handled) null else {
            handled = true
            content
        }
}
