package com.payu.india.Model;

import android.util.Log;

import com.payu.crashlogger.request.LogPayload;

import org.json.JSONException;
import org.json.a;
import org.json.c;

public final class RequestJson extends net.minidev.asm.f {
    public final String key;
    public final Object payload;
    // 0: device info request, 1: event request, otherwise: source request
    public int kind;


    /**
     * The int argument is ignored; these overloads delegate to the single-argument constructors.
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
        this.key = logPayload.primaryValue;
        this.payload = logPayload.secondaryValue;
    }

    public RequestJson(androidx.work.impl.model.e sourceRequest) {
        super();
        this.kind = 2;
        this.payload = (a) sourceRequest.b_2;
        this.key = (String) sourceRequest.c_2;
    }

    /**
     * Kind 0 yields {"mihpayid": key, "channel": "SDK", "deviceInfo": {"gaId": payload}}. Kind 1
     * yields {"event": key, "requestId": payload}. Anything else yields {"source": payload,
     * "merchantKey": key}.
     */
    public final String toJson() {
        switch (this.kind) {
            case 0:
                c jSONObject = new c();
                c jSONObject2 = new c();
                try {
                    jSONObject.w(this.key, "mihpayid");
                    jSONObject.w("SDK", "channel");
                    // payload is cast back to the type the constructor stored: String for kinds 0
                    // and 1, a JSON array for kind 2.
                    jSONObject2.w((String) this.payload, "gaId");
                    jSONObject.w(jSONObject2, "deviceInfo");
                } catch (JSONException e) {
                    // On error the device request is logged under its own tag and the partial JSON
                    // is still returned.
                    Log.v("DeviceIdRequest", e.getMessage());
                }
                return jSONObject.toString();
            case 1:
                c jSONObject3 = new c();
                try {
                    jSONObject3.w(this.key, "event");
                    jSONObject3.w((String) this.payload, "requestId");
                } catch (JSONException e2) {
                    String simpleName = RequestJson.class.getSimpleName();
                    android.support.v4.media.c.x(e2, new StringBuilder("JSONException "), simpleName);
                }
                return jSONObject3.toString();
            default:
                c jSONObject4 = new c();
                try {
                    jSONObject4.w((a) this.payload, "source");
                    jSONObject4.w(this.key, "merchantKey");
                } catch (JSONException e3) {
                    String simpleName = RequestJson.class.getSimpleName();
                    android.support.v4.media.c.x(e3, new StringBuilder("JSONException "), simpleName);
                }
                return jSONObject4.toString();
        }
    }

}
