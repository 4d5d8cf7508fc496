/*
 * Runs the status reset on the IO dispatcher and suspends until it completes.
 */
package com.talnetro.checkout.sdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetStatusLauncher(private val sheet: AppConfig) {
    suspend fun run(): Unit = withContext(Dispatchers.IO) { ResetStatusTask(sheet).run() }
}
