/*
 * Wraps one amount as a double, starting at 0.0, and writes it into a JSON object under the key
 * amount. The copy constructor copies that value.
 */
package com.payu.india.Model;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionAmount {
    public double amount;

    public TransactionAmount(TransactionAmount transactionAmount)
    {
        this.amount = transactionAmount.amount;
    }

    public final JSONObject toJson()
    {
        JSONObject resultObj = new JSONObject();
        try {
            // org.json rejects NaN and infinite doubles with a JSONException. In that case the
            // error is logged and an empty object is returned.
            resultObj.put("amount", this.amount);
        }
        catch (JSONException jsonException) {
            String simpleName = TransactionAmount.class.getSimpleName();
            android.support.v4.media.AppHelpers.appendMessageAndLogError(jsonException, new StringBuilder("JSONException "), simpleName);
        }
        return resultObj;
    }

    public TransactionAmount()
    {
        this.amount = 0.0;
    }

}
