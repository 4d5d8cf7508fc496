/*
 * Forms the base for analytics uploaders. send hands a body to an AnalyticsManager built around
 * this sender, and each subclass supplies the URL, the request construction and the response
 * parsing.
 */
package com.payu.payuanalytics.analytics.model

import com.google.mlkit.common.sdkinternal.q
import com.payu.payuanalytics.analytics.listener.AnalyticsListener
import com.payu.payuanalytics.analytics.manager.AnalyticsManager
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal abstract class AnalyticsSender(val url: String, protected val settings: AnalyticsSettings) : AnalyticsListener {

    var tag: String? = AnalyticsSender::class.qualifiedName

    private val timeoutMillis: Long = 5000

    private val manager = AnalyticsManager(this)

    open fun send(body: String) {

        manager.enqueue(body)
    }

    override fun disableUploads() {

        q.d = false
    }

    abstract fun HttpRequestBuilder.buildRequest(body: String): HttpRequestBuilder

    abstract suspend fun parseResponse(response: HttpResponse)

    companion object {

        // Turns a map into a JsonObject by recursing into nested maps, mapping null to an empty
        // string and stringifying everything else, so mapOf("a" to 1, "b" to null) gives
        // {"a":"1","b":""}; a key that is not a String throws ClassCastException.
        fun Map<*, *>.toJsonObject(): JsonObject = entries.associate { (key, value) ->

            (key as String) to when (value) {

                is Map<*, *> -> value.toJsonObject()

                null -> JsonPrimitive("")

                else -> JsonPrimitive(value.toString())
            }
        }.let {

            JsonObject(it)
        }
    }
}
