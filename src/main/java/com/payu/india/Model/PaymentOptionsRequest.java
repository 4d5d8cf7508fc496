/*
 * Builds the paymentOptions request body from a user's email, phone and optional token, and
 * converts to and from UserDetail.
 */
package com.payu.india.Model;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentOptionsRequest {
    public String email;
    public String phone;
    public String token;

    /**
     * token is taken from userToken, the reverse of the mapping in UserDetail's matching
     * constructor.
     */
    public PaymentOptionsRequest(UserDetail userDetail) {
        this.email = userDetail.email;
        this.phone = userDetail.phone;
        this.token = userDetail.userToken;
    }

    public PaymentOptionsRequest() {
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            JSONObject jSONObject2 = new JSONObject();
            // The email value is the option key; with a token, the phone value keys the token.
            if (this.token != null) {
                // For example, email a, phone b and token t give
                // {"paymentOptions":{"a":{"b":"t"}}}, and without a token the result is
                // {"paymentOptions":{"a":"b"}}.
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put(this.phone, this.token);
                jSONObject2.put(this.email, jSONObject3);
            } else {
                String str = this.email;
                jSONObject2.put(str, this.phone);
            }
            jSONObject.put("paymentOptions", jSONObject2);
        } catch (JSONException e) {

        }
        // The catch is empty, so after a JSONException the returned object has no paymentOptions
        // key.
        return jSONObject;
    }
}
