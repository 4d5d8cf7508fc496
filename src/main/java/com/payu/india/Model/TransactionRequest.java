/*
 * Assembles a request from an id and four optional sections, then serialises it into one JSON
 * string. Each non-null section is embedded under its own key through that section's own
 * converter.
 */
package com.payu.india.Model;

import androidx.browser.trusted.d;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionRequest {

    public final String      requestId;
    public TransactionAmount transactionDetails;
    public d                 customerDetails;
    public PaymentOptionsRequest      filters;
    public RequestOptions    useCase;

    /**
     * Copies references, not contents: the copy shares the same section objects as its source and
     * keeps the same requestId.
     */
    public TransactionRequest(TransactionRequest transactionRequest)
    {
        this.requestId = transactionRequest.requestId;
        this.filters = transactionRequest.filters;
        this.useCase = transactionRequest.useCase;
        this.customerDetails = transactionRequest.customerDetails;
        this.transactionDetails = transactionRequest.transactionDetails;
    }

    /**
     * requestId is always written, and each section is added only when it is non-null, so an
     * untouched request yields just {"requestId":"..."}. A JSONException is logged, and whatever
     * was built so far is still returned.
     */
    public final String toJson()
    {
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("requestId", this.requestId);
            if (null != this.transactionDetails) {
                resultObj.put("transactionDetails", this.transactionDetails.toJson());
            }
            if (null != this.customerDetails) {
                resultObj.put("customerDetails", this.customerDetails.f());
            }
            if (null != this.filters) {
                resultObj.put("filters", this.filters.toJson());
            }
            if (null != this.useCase) {
                resultObj.put("useCase", this.useCase.toJson());
            }
        }
        catch (JSONException jSONException) {
            String simpleName = TransactionRequest.class.getSimpleName();
            android.support.v4.media.AppHelpers.appendMessageAndLogError(jSONException, new StringBuilder("JSONException "), simpleName);
        }
        return resultObj.toString();
    }

    public TransactionRequest()
    {
        // The id is the current time in milliseconds as decimal text, so two requests created in
        // the same millisecond share an id.
        this.requestId = String.valueOf(System.currentTimeMillis());
        this.useCase = null;
        this.filters = null;
        this.customerDetails = null;
        this.transactionDetails = null;
    }

}
