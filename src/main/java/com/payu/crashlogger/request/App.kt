/*
 * Holds the app's build, identifier and version; toString prints them with snake_case labels.
 */
package com.payu.crashlogger.request

data class App(
    val appBuild: String,
    val appIdentifier: String,
    val appVersion: String
) {
    override fun toString() = "App(app_build=$appBuild, app_identifier=$appIdentifier, app_version=$appVersion)"
}
