/*
 * Uploads event analytics as a form post with command EventAnalytics, sending the body unchanged
 * in the data field. It turns uploads off when the server answers with anything but 200 or 201.
 */
package com.payu.payuanalytics.analytics.model

import com.payu.upisdk.util.ResponseUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.ParametersBuilder
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class InfoAnalytics(settings: AnalyticsSettings) :
    AnalyticsSender("https://analytics.example/merchant/MobileAnalytics", settings) {

    init {

        tag = this::class.qualifiedName
    }

    override fun HttpRequestBuilder.buildRequest(body: String): HttpRequestBuilder {

        val parameters = ParametersBuilder()

        parameters.append("command", "EventAnalytics")

        // Unlike the device sender, each body is sent with no duplicate check.
        parameters.append("data", body)

        val content = io.ktor.client.request.forms.FormDataContent(parameters.build())

        com.elvevio.threeds2.sdk.util.location.b.R(url, this@InfoAnalytics.url)

        this.body = content

        return this
    }

    override suspend fun parseResponse(response: HttpResponse) {

        // Only 200 OK and 201 Created count as success; otherwise the response body is never read.
        if (response.status != HttpStatusCode.OK && response.status != HttpStatusCode.Created) {

            disableUploads()

            return
        }

        val text = ResponseUtils.readText(response, null)

        // The decoded response is discarded, so this only checks that it parses, and malformed
        // text throws.
        Json.decodeFromString<AnalyticsResponse>(text)
    }
}
