package com.payu.crashlogger.network

/**
 * Mode 0 takes a String; any other mode takes a Number, narrowed to a byte and appended
 * percent-encoded ("%2F").
 */
internal class TextAppender(private val mode: Int, private val builder: StringBuilder) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (mode) {

            0 -> builder.append(p1 as String)

            else -> builder.append(String.format("%%%02X", (p1 as Number).toByte()))
        }
    }
}
