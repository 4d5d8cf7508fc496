/*
 * Serialises a payment request to a JSON string. It holds the amount, optional offer keys, the
 * nested JSON from CardDetail and UserDetail, and an autoApply flag.
 */
package com.payu.india.Model;

import androidx.emoji2.text.s;

import java.util.List;

import org.json.JSONException;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentRequest extends net.minidev.asm.f {
    public final List offerKeys;
    public final CardDetail paymentDetail;
    public final String amount;
    public final UserDetail userDetail;
    public final boolean autoApply;


    /**
     * Copies five values from the argument's fields into final fields, with no checks.
     */
    public PaymentRequest(s sVar) {
        this.amount = (String) sVar.b;
        this.offerKeys = (List) sVar.c;
        this.paymentDetail = (CardDetail) sVar.d;
        this.userDetail = (UserDetail) sVar.e_2;
        this.autoApply = sVar.a;
    }

    public final String toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("amount", this.amount);
            List list = this.offerKeys;
            // offerKeys is left out when null or empty, so an empty list sends no key rather than
            // [].
            if (list != null && !list.isEmpty()) {
                JSONArray jSONArray = new JSONArray();
                // Every element must be a String, or the cast fails.
                for (String k : (List<String>) this.offerKeys) {
                    jSONArray.put(k);
                }
                jSONObject.put("offerKeys", jSONArray);
            }
            // paymentDetail and userDetail must be set, because a null one throws
            // NullPointerException, which the JSONException catch does not handle.
            jSONObject.put("paymentDetail", this.paymentDetail.toJson());
            jSONObject.put("userDetail", this.userDetail.toJson());
            // autoApply is written only when true, so false and absent look the same. For example,
            // amount "100", keys ["X"] and false give amount, offerKeys, paymentDetail and
            // userDetail only.
            if (this.autoApply) {
                jSONObject.put("autoApply", this.autoApply);
            }
        } catch (JSONException e) {
            String simpleName = PaymentRequest.class.getSimpleName();
            android.support.v4.media.AppHelpers.appendMessageAndLogError(e, new StringBuilder("JSONException "), simpleName);
        }
        return jSONObject.toString();
    }
}
