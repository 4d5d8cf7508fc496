/*
 * Wraps a list of exception values; toString labels it Exception.
 */
package com.payu.crashlogger.request

data class Exceptions(
    val values: List<Any>
) {
    override fun toString() = "Exception(values=$values)"
}
