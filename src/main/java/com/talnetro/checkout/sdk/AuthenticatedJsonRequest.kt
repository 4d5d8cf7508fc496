/*
 * Builds a Volley POST request with a JSON body, and its headers depend on mode. Mode 0 sends a
 * request id from the session, a Session authorization token read from the session's shared
 * preferences, and two client connector headers. Any other mode sends only the request id. Volley
 * reads headers when it sends the request, so the id and token are taken then, not at
 * construction.
 */
package com.talnetro.checkout.sdk

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class AuthenticatedJsonRequest(
    body: JSONObject,
    val session: AddUpiBottomSheet,
    url: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener,
    val mode: Int
): JsonObjectRequest(
    Request.Method.POST,
    url,
    body,
    listener,
    errorListener
) {
    override fun getHeaders(): MutableMap<String, String> {
        return when(mode) {
            0 -> {
                val headers = HashMap<String, String>()
                headers["X-Request-Id"] = session.generateRequestId()
                if (session.sharedPreferences.getString("shopperToken", "") != null) {
                    // An empty stored token, which is also the default when none was saved, leaves
                    // out the Authorization header entirely.
                    if (session.sharedPreferences.getString("shopperToken", "") != "") {
                        headers["Authorization"] =
                            "Session ${session.sharedPreferences.getString("shopperToken", "")}" // Only include token if it's available
                    }
                }
                headers["X-Client-Connector-Name"]= "Android SDK"
                headers["X-Client-Connector-Version"] = "1.1.19"
                return headers
            }

            else -> {
                val headers = HashMap<String, String>()
                headers["X-Request-Id"] = session.generateRequestId()
                return headers
            }

        }

    }
}
