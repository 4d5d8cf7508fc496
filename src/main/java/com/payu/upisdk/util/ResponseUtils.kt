package com.payu.upisdk.util

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import java.nio.charset.Charset

/** Reads a ktor response body as text (R8 outline of HttpResponse.readText). */
object ResponseUtils {
    suspend fun readText(response: HttpResponse, fallbackCharset: Charset?): String = response.readText(fallbackCharset)
}
