/*
 * Groups the app, device and OS descriptions into one value.
 */
package com.payu.crashlogger.request

data class Contexts(
    val app: App,
    val device: Device,
    val os: Os
)
