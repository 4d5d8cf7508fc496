/*
 * Turns one of three inputs into a request JSON string. Each constructor copies a key and a
 * payload and sets kind, and toJson picks the JSON shape from kind. The shapes are mihpayid with a
 * fixed SDK channel and gaId nested under deviceInfo, an event with a requestId, or a source array
 * with merchantKey.
 */
package com.payu.india.Model;

import android.util.Log;

import com.payu.crashlogger.request.LogPayload;

import org.json.JSONException;
import org.json.JSONArray;
import org.json.JSONObject;

public final class RequestJson extends net.minidev.asm.f {
    public final String key;
    /**
     * Its runtime type follows kind: a String for kinds 0 and 1 and a JSONArray otherwise. toJson
     * casts it the same way, so kind must keep the value its constructor set.
     */
    public final Object payload;
    // 0: device info request, 1: event request, otherwise: source request
    public int kind;


    /**
     * The int argument is ignored. These three overloads only forward to the single-argument
     * constructors.
     */
    public RequestJson(androidx.work.impl.model.l eventRequest, int i) {
        this(eventRequest);
    }

    public RequestJson(LogPayload logPayload, int i) {
        this(logPayload);
    }

    public RequestJson(androidx.work.impl.model.e sourceRequest, int i) {
        this(sourceRequest);
    }

    public RequestJson(androidx.work.impl.model.l eventRequest) {
        super();
        this.kind = 1;
        this.key = (String) eventRequest.b_2;
        this.payload = (String) eventRequest.c_2;
    }

    public RequestJson(LogPayload logPayload) {
        super();
        this.kind = 0;
        // The log line becomes the mihpayid value and the tag becomes the gaId value.
        this.key = logPayload.logLine;
        this.payload = logPayload.tag;
    }

    public RequestJson(androidx.work.impl.model.e sourceRequest) {
        super();
        this.kind = 2;
        // Here the payload comes from b_2 and the key from c_2, the reverse of the kind 1
        // constructor.
        this.payload = (JSONArray) sourceRequest.b_2;
        this.key = (String) sourceRequest.c_2;
    }

    public final String toJson() {
        switch (this.kind) {
            case 0:
                // Each branch logs a JSONException and still returns whatever keys were added
                // before it.
                JSONObject jSONObject = new JSONObject();
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject.put("mihpayid", this.key);
                    jSONObject.put("channel", "SDK");
                    jSONObject2.put("gaId", (String) this.payload);
                    jSONObject.put("deviceInfo", jSONObject2);
                } catch (JSONException e) {
                    Log.v("DeviceIdRequest", e.getMessage());
                }
                return jSONObject.toString();
            case 1:
                JSONObject jSONObject3 = new JSONObject();
                try {
                    // For example, key "open" and payload "r1" give
                    // {"event":"open","requestId":"r1"}.
                    jSONObject3.put("event", this.key);
                    jSONObject3.put("requestId", (String) this.payload);
                } catch (JSONException e2) {
                    String simpleName = RequestJson.class.getSimpleName();
                    android.support.v4.media.AppHelpers.appendMessageAndLogError(e2, new StringBuilder("JSONException "), simpleName);
                }
                return jSONObject3.toString();
            default:
                JSONObject jSONObject4 = new JSONObject();
                try {
                    jSONObject4.put("source", (JSONArray) this.payload);
                    jSONObject4.put("merchantKey", this.key);
                } catch (JSONException e3) {
                    String simpleName = RequestJson.class.getSimpleName();
                    android.support.v4.media.AppHelpers.appendMessageAndLogError(e3, new StringBuilder("JSONException "), simpleName);
                }
                return jSONObject4.toString();
        }
    }

}
