/*
 * Sends one analytics request: the URL is logged, a one-off Ktor client with no timeouts is built,
 * the injected sender fills in the request, the method is forced to POST, and the response goes
 * back to the sender. The client is closed after each attempt. Any throwable, whether from
 * logging, building or receiving, ends in the sender's failure callback instead of propagating.
 */
package com.payu.payuanalytics.analytics.network

import com.payu.payuanalytics.analytics.model.AnalyticsSender
import io.ktor.client.HttpClient
import io.ktor.client.features.HttpTimeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class HttpRequestExecutor(
    private val callback: AnalyticsSender,
    private val url: String,
    private val loggingEnabled: Boolean,
) {

    // Logs in chunks of 4000 characters
    fun logLongMessage(message: String) {
        if (loggingEnabled) {
            // Recursion takes 4000 characters per call, so a 9000-character message logs as 4000,
            // 4000 and 1000.
            if (message.length > 4000) {
                org.slf4j.LoggerFactory.getLogger(HttpClient::class.java).info("KMM LOG FINAL" + message.substring(0, 4000))
                logLongMessage(message.substring(4000))
            } else {
                org.slf4j.LoggerFactory.getLogger(HttpClient::class.java).info("KMM LOG FINAL$message")
            }
        }
    }

    suspend fun executeRequest() {
        val request = url
        try {
            logLongMessage(request)

            val client = HttpClient {
                install(HttpTimeout) {
                    requestTimeoutMillis = HttpTimeout.INFINITE_TIMEOUT_MS
                    socketTimeoutMillis = HttpTimeout.INFINITE_TIMEOUT_MS
                    connectTimeoutMillis = HttpTimeout.INFINITE_TIMEOUT_MS
                }
            }

            val builder = with(callback) { HttpRequestBuilder().buildRequest(request.toString()) }
            // Set after buildRequest, so it overrides any method the sender chose.
            builder.method = HttpMethod.Post

            try {
                val response = HttpStatement(builder, client).receive<HttpResponse>()

                callback.parseResponse(response)
            } finally {
                // Runs whether the response was parsed or threw, so each attempt releases its own
                // client.
                client.close()
            }
        } catch (throwable: Throwable) {
            callback.onRequestFailure()
        }
    }
}
