/*
 * Holds card, token and VPA fields for a payment and turns them into a JSONObject, which
 * PaymentRequest nests under paymentDetail.
 */
package com.payu.india.Model;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardDetail {
    public String category;
    public String cardMask;
    public String paymentCode;
    public String vpa;
    public String cardHash;
    public String cardNumber;
    public String cardToken;
    public int cardTokenType;

    /**
     * Copies all eight fields one by one from the given detail.
     */
    public CardDetail(CardDetail cardDetail) {
        this.cardHash = cardDetail.cardHash;
        this.cardMask = cardDetail.cardMask;
        this.paymentCode = cardDetail.paymentCode;
        this.category = cardDetail.category;
        this.vpa = cardDetail.vpa;
        this.cardNumber = cardDetail.cardNumber;
        this.cardToken = cardDetail.cardToken;
        this.cardTokenType = cardDetail.cardTokenType;
    }

    public CardDetail() {
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // org.json drops a key whose value is null, so any unset string field is simply absent
        // from the output.
        try {
            jSONObject.put("cardHash", this.cardHash);
            jSONObject.put("cardMask", this.cardMask);
            jSONObject.put("paymentCode", this.paymentCode);
            jSONObject.put("category", this.category);
            jSONObject.put("vpa", this.vpa);
            jSONObject.put("cardNumber", this.cardNumber);
            jSONObject.put("cardToken", this.cardToken);
            // cardTokenType is a primitive that defaults to 0, so it is sent only when there is a
            // token for it to qualify.
            if (this.cardToken != null) {
                jSONObject.put("cardTokenType", this.cardTokenType);
            }
        } catch (JSONException e) {
            // On a JSONException the error is logged and the partly filled object is still
            // returned.
            String simpleName = CardDetail.class.getSimpleName();
            android.support.v4.media.AppHelpers.appendMessageAndLogError(e, new StringBuilder("JSONException "), simpleName);
        }
        return jSONObject;
    }
}
