/*
 * Describes the device OS with a fixed name of Android, printed with snake_case labels.
 */
package com.payu.crashlogger.request

data class Os(
    val osBuild: String,
    val kernelVersion: String,
    val osVersion: String
) {
    // Fixed OS name; part of toString and hashCode
    val name: String
        get() = "Android"

    override fun toString() = "Os(build=$osBuild, kernel_version=$kernelVersion, name=$name, version=$osVersion)"

    /**
     * Combines the four strings, name included, in toString order with multiplier 31.
     */
    override fun hashCode() =
        ((osBuild.hashCode() * 31 + kernelVersion.hashCode()) * 31 + name.hashCode()) * 31 + osVersion.hashCode()
}
