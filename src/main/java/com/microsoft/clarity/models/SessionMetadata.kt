package com.microsoft.clarity.models

import org.json.JSONObject

/** A session's metadata, kept as the JSON fields it was stored with. */
class SessionMetadata(private val fields: JSONObject) {
    fun toJson(): String = fields.toString()

    companion object {
        fun fromJson(json: String) = SessionMetadata(JSONObject(json))
    }
}
