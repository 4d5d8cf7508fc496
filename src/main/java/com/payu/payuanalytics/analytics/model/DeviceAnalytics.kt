/*
 * Uploads device analytics as a form post with command DeviceAnalytics. Before sending, it
 * compares the body's txnid with the value saved under payu_merchant_txnid for this sender's
 * buffer key. It skips a repeat of the same non-empty txnid and otherwise saves the new one and
 * enqueues the body.
 */
package com.payu.payuanalytics.analytics.model

import android.content.SharedPreferences
import com.payu.upisdk.util.ResponseUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.ParametersBuilder
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

internal class DeviceAnalytics(settings: AnalyticsSettings) :
    AnalyticsSender("https://analytics.example/merchant/MobileAnalytics", settings) {

    /**
     * Appending settings.key gives each key its own saved transaction id.
     */
    private val bufferKey = "analytics_buffer_key${settings.key}"

    init {

        tag = this::class.qualifiedName
    }

    override fun send(body: String) {

        val txnId = extractTxnId(body)

        println(txnId)

        // Sends when the body has no txnid or when the lookup under payu_merchant_txnid returns a
        // different value; a body whose txnid matches is dropped.
        if (txnId.isEmpty() || androidx.work.impl.model.e(bufferKey).D("payu_merchant_txnid") != txnId) {

            val preferencesHelper = androidx.work.impl.model.e(bufferKey)

            val savedTxnId = extractTxnId(body)

            val editor = (preferencesHelper.c_2 as SharedPreferences?)?.edit()

            // The id is saved before enqueueing, so a later body with the same txnid is skipped
            // even if this upload fails.
            editor?.putString("payu_merchant_txnid", savedTxnId)

            // apply writes asynchronously, and nothing is saved when no preferences are available.
            editor?.apply()

            super.send(body)
        } else {

            println("Already logged.")
        }
    }

    override fun HttpRequestBuilder.buildRequest(body: String): HttpRequestBuilder {

        val parameters = ParametersBuilder()

        parameters.append("command", "DeviceAnalytics")

        parameters.append("data", body.toString())

        val content = io.ktor.client.request.forms.FormDataContent(parameters.build())

        println(content.toString())

        com.elvevio.threeds2.sdk.util.location.b.R(url, this@DeviceAnalytics.url)

        this.body = content

        return this
    }

    override suspend fun parseResponse(response: HttpResponse) {

        // Any status other than 200 or 201 turns uploads off.
        if (response.status != HttpStatusCode.OK && response.status != HttpStatusCode.Created) {

            disableUploads()

            return
        }

        val text = ResponseUtils.readText(response, null)

        // The parsed response is discarded, so this only checks that the text decodes.
        Json.decodeFromString<AnalyticsResponse>(text)
    }

    private companion object {

        /**
         * Fails if the body is not a JSON object. A string value keeps its quotes: {"txnid":"abc"}
         * gives "abc" with quote marks, which matches the stored form because both come from here.
         */
        fun extractTxnId(json: String): String {

            return Json.parseToJsonElement(json).jsonObject.let { jsonMap ->

                if (jsonMap.containsKey("txnid")) {

                    jsonMap.getValue("txnid").toString()
                } else {

                    ""
                }
            }
        }
    }
}
