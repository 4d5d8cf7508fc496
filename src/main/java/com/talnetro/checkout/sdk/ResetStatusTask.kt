/*
 * Resets saved status to NoAction with empty ids, then queues a request to baseUrl plus token.
 */
package com.talnetro.checkout.sdk

class ResetStatusTask(private val sheet: AppConfig) {
    fun run() {
        sheet.editor.putString("status", "NoAction")
        sheet.editor.putString("transactionId", "")
        sheet.editor.putString("operationId", "")
        // apply updates memory at once and writes to disk asynchronously.
        sheet.editor.apply()
        ch.qos.logback.classic.jmx.AppRequestQueue.get(sheet.requireContext()).add(
            CheckoutJsonRequest(
                sheet.baseUrl + sheet.token,
                AppConfigListener(sheet, 3),
                AppConfigListener(sheet, 4)
            )
        )
    }
}
