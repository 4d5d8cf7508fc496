package com.payu.india.Model;

import org.json.JSONException;
import org.json.c;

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
     * Copies all eight fields of another CardDetail.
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

    public final c toJson() {
        c jSONObject = new c();
        try {
            jSONObject.w(this.cardHash, "cardHash");
            jSONObject.w(this.cardMask, "cardMask");
            jSONObject.w(this.paymentCode, "paymentCode");
            jSONObject.w(this.category, "category");
            jSONObject.w(this.vpa, "vpa");
            jSONObject.w(this.cardNumber, "cardNumber");
            jSONObject.w(this.cardToken, "cardToken");
            // cardTokenType is sent only alongside a cardToken; without one, its value, including
            // the default 0, is left out.
            if (this.cardToken != null) {
                jSONObject.u(this.cardTokenType, "cardTokenType");
            }
        } catch (JSONException e) {
            // A JSON error is logged and the partially filled object is returned.
            String simpleName = CardDetail.class.getSimpleName();
            android.support.v4.media.c.x(e, new StringBuilder("JSONException "), simpleName);
        }
        return jSONObject;
    }
}
