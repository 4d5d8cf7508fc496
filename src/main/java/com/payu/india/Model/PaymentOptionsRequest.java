package com.payu.india.Model;

import org.json.JSONException;
import org.json.c;

public final class PaymentOptionsRequest {
    public String email;
    public String phone;
    public String token;

    public PaymentOptionsRequest(UserDetail userDetail) {
        this.email = userDetail.email;
        this.phone = userDetail.phone;
        this.token = userDetail.userToken;
    }

    public PaymentOptionsRequest() {
    }

    /**
     * Builds {"paymentOptions": {email: {phone: token}}} with a token, or {"paymentOptions":
     * {email: phone}} without one. Values are passed before their keys, and a JSON error leaves a
     * partial object.
     */
    public final c toJson() {
        c jSONObject = new c();
        try {
            c jSONObject2 = new c();
            // The email value is the option key; with a token, the phone value keys the token.
            if (this.token != null) {
                c jSONObject3 = new c();
                jSONObject3.w(this.token, this.phone);
                jSONObject2.w(jSONObject3, this.email);
            } else {
                String str = this.email;
                jSONObject2.w(this.phone, str);
            }
            jSONObject.w(jSONObject2, "paymentOptions");
        } catch (JSONException e) {

        }
        return jSONObject;
    }
}
