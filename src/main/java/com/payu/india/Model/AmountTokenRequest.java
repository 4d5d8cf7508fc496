/*
 * Wraps an AmountMessage as a request whose N() renders the amount and token as a JSON string.
 */
package com.payu.india.Model;

import org.json.JSONException;

public final class AmountTokenRequest extends net.minidev.asm.f {
    public final double amount;
    public final String userToken;

    /**
     * Copies both values now, so later changes to the AmountMessage are not seen; its message
     * becomes userToken.
     */
    public AmountTokenRequest(AmountMessage amountMessage) {
        this.amount = amountMessage.amount;
        this.userToken = amountMessage.message;
    }

    public final String N() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            if (false) {
                throw (JSONException) null;
            }
            // org.json throws here on a NaN or infinite amount, so the token is never added and
            // "{}" is returned.
            json.put("amount", this.amount);
            json.put("userToken", this.userToken);
        } catch (JSONException e) {
            String simpleName = AmountTokenRequest.class.getSimpleName();
            android.support.v4.media.AppHelpers.appendMessageAndLogError(e, new StringBuilder("JSONException "), simpleName);
        }
        return json.toString();
    }
}
