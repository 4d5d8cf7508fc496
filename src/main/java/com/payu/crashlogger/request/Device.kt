package com.payu.crashlogger.request

/**
 * The device part of a crash report's contexts.
 */
data class Device(
    val brand: String,
    val manufacturer: String,
    val model: String
)
