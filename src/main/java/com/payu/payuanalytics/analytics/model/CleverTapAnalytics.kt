/*
 * Uploads analytics to the CleverTap upload endpoint. It wraps the JSON body under the key "d" in
 * a hand-built JSON object and stops further uploads when the server answers with anything but 200
 * or 201.
 */
package com.payu.payuanalytics.analytics.model

import com.payu.upisdk.util.ResponseUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

internal class CleverTapAnalytics(settings: AnalyticsSettings) :
    AnalyticsSender("https://in.api.clevertap.com/1/upload", settings) {

    init {

        tag = this::class.qualifiedName
    }

    override fun HttpRequestBuilder.buildRequest(body: String): HttpRequestBuilder {

        androidx.room.a(this@CleverTapAnalytics, 8).invoke(headers)

        val form = HashMap<String, JsonElement>()

        // The body must be valid JSON; otherwise decoding throws before any request is built.
        form["d"] = Json.decodeFromString<JsonElement>(body)

        // With the single "d" entry the result is {"d":…}, so no comma is ever emitted.
        this.body = form.entries.joinToString(",", "{", "}", transform = io.ktor.util.g.k)

        com.elvevio.threeds2.sdk.util.location.b.R(url, this@CleverTapAnalytics.url)

        return this
    }

    override suspend fun parseResponse(response: HttpResponse) {

        // Only 200 OK and 201 Created count as success; the body of any other response is never
        // read.
        if (response.status != HttpStatusCode.OK && response.status != HttpStatusCode.Created) {

            disableUploads()

            return
        }

        val text = ResponseUtils.readText(response, null)

        // The decoded response is discarded, so this only checks that it parses, and malformed
        // text throws.
        Json.decodeFromString<CleverTapResponse>(text)
    }
}
