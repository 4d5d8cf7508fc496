/*
 * Reads the analytics server's JSON reply into an AnalyticsResponse that keeps only its status,
 * and writes one back as a single-key object. The hand-written serializer works only with Json
 * encoders and decoders.
 */
package com.payu.payuanalytics.analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Stand-in: the analytics server's reply (its status), read from JSON. */
class AnalyticsResponse(val status: String?) {

    companion object {
        // Looked up by kotlinx-serialization on the companion (no compiler plugin in this build).
        fun serializer(): KSerializer<AnalyticsResponse> = object : KSerializer<AnalyticsResponse> {
            override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

            // Other keys are ignored. {"status":"ok"} gives "ok", while {} or {"status":null}
            // gives null. A status that is an object or array throws, as does a decoder that is
            // not a JsonDecoder.
            override fun deserialize(decoder: Decoder): AnalyticsResponse =
                AnalyticsResponse((decoder as JsonDecoder).decodeJsonElement().jsonObject["status"]?.jsonPrimitive?.contentOrNull)

            // A null status is written as a JSON null, so the output is always {"status": ...}.
            override fun serialize(encoder: Encoder, value: AnalyticsResponse) =
                (encoder as JsonEncoder).encodeJsonElement(JsonObject(mapOf("status" to JsonPrimitive(value.status))))
        }
    }
}
