/*
 * Holds a user's email, phone and token. It converts from PaymentOptionsRequest and renders the
 * JSON that PaymentRequest nests as userDetail.
 */
package com.payu.india.Model;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserDetail {
    public String email;
    public String phone;
    public String userToken;

    /**
     * Every value of i leaves all three fields null, by assignment or by default, so they must be
     * set afterwards.
     */
    public UserDetail(int i) {
        if (i != 1) {
            this.email = null;
            this.phone = null;
            this.userToken = null;
            return;
        }
    }

    public UserDetail(PaymentOptionsRequest paymentOptionsRequest) {
        this.email = paymentOptionsRequest.email;
        this.phone = paymentOptionsRequest.phone;
        this.userToken = paymentOptionsRequest.token;
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // org.json drops null values, so an unset field produces no key. The phone goes out
            // under the key phoneNo.
            jSONObject.put("email", this.email);
            jSONObject.put("phoneNo", this.phone);
            jSONObject.put("userToken", this.userToken);
        } catch (JSONException e) {
            String simpleName = UserDetail.class.getSimpleName();
            android.support.v4.media.AppHelpers.appendMessageAndLogError(e, new StringBuilder("IOException "), simpleName);
        }
        return jSONObject;
    }
}
