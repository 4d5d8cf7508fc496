/*
 * Turns CleverTap's JSON reply to an upload into a CleverTapResponse holding just the status
 * string, and encodes it back the same way. The serializer works only through the Json format's
 * element API.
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

/** Stand-in: CleverTap's reply to an upload (its status), read from JSON. */
class CleverTapResponse(val status: String?) {

    companion object {
        // Looked up by kotlinx-serialization on the companion (no compiler plugin in this build).
        fun serializer(): KSerializer<CleverTapResponse> = object : KSerializer<CleverTapResponse> {
            override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

            // Only "status" is read. A missing key or JSON null yields null, a nested object or
            // array under it throws, and a non-Json decoder fails the cast.
            override fun deserialize(decoder: Decoder): CleverTapResponse =
                CleverTapResponse((decoder as JsonDecoder).decodeJsonElement().jsonObject["status"]?.jsonPrimitive?.contentOrNull)

            // A null status is written as JSON null, not dropped.
            override fun serialize(encoder: Encoder, value: CleverTapResponse) =
                (encoder as JsonEncoder).encodeJsonElement(JsonObject(mapOf("status" to JsonPrimitive(value.status))))
        }
    }
}
