package com.payu.payuanalytics.analytics.manager

import com.customer.sdpay.retrofit.RetrofitClient
import com.google.mlkit.common.sdkinternal.q
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The analytics upload that TaskDispatcher kind 2 launches (written from its callers): posts the
 * pending events to the analytics server (the backend stand-in's payu/analytics). A sent batch
 * stops the manager's timer and releases the upload flag q.d; a failed one stops the timer and
 * keeps the events stored for a later run.
 */
class b(
    private val manager: c,
    private val events: Ref.ObjectRef<JSONArray>,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val request = Request.Builder().url(RetrofitClient.getBaseUrl() + "payu/analytics")
            .post(JSONObject().put("events", events.element).toString().toRequestBody("application/json".toMediaType())).build()
        try {
            OkHttpClient().newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    manager.b()
                    q.d = false
                } else {
                    manager.g()
                }
            }
        } catch (e: Exception) {
            manager.g()
        }
        return Unit
    }
}
