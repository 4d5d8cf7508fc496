/*
 * Holds nine on/off switches for a request and turns them into a JSON object for the request body.
 * The copy constructor clones every switch from another instance, and toJson maps each switch to
 * its own JSON key.
 */
package com.payu.india.Model;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestOptions {
    public boolean extendedPaymentDetails;
    public boolean taxSpecification;
    public boolean paymentDetailsWithExtraFields;
    public boolean customerEligibility;
    public boolean sdkDetails;
    public boolean merchantDetails;
    public boolean downStatusCheck;
    public boolean additionalCharges;
    public boolean offerDetails;

    /**
     * Copies all nine flags one by one. A field added to the class must also be added here and in
     * toJson, or copies and JSON output leave it out. The argument must not be null.
     */
    public RequestOptions(RequestOptions requestOptions)
    {
        this.additionalCharges = requestOptions.additionalCharges;
        this.taxSpecification = requestOptions.taxSpecification;
        this.downStatusCheck = requestOptions.downStatusCheck;
        this.offerDetails = requestOptions.offerDetails;
        this.extendedPaymentDetails = requestOptions.extendedPaymentDetails;
        this.customerEligibility = requestOptions.customerEligibility;
        this.merchantDetails = requestOptions.merchantDetails;
        this.paymentDetailsWithExtraFields = requestOptions.paymentDetailsWithExtraFields;
        this.sdkDetails = requestOptions.sdkDetails;
    }

    /**
     * Only switches that are true appear, each with the value true, and false switches are left
     * out rather than written as false. For example, with additionalCharges and sdkDetails set,
     * the result is {"getAdditionalCharges":true,"getSdkDetails":true}. If put fails, the error is
     * logged and the keys added so far are returned.
     */
    public final JSONObject toJson() {
        JSONObject resultObj=new JSONObject();
        try {
            if (this.additionalCharges) resultObj.put("getAdditionalCharges", true);
            if (this.taxSpecification) resultObj.put("getTaxSpecification", true);
            if (this.downStatusCheck) resultObj.put("checkDownStatus", true);
            if (this.offerDetails) resultObj.put("getOfferDetails", true);
            if (this.extendedPaymentDetails) resultObj.put("getExtendedPaymentDetails", true);
            if (this.customerEligibility) resultObj.put("checkCustomerEligibility", true);
            if (this.merchantDetails) resultObj.put("getMerchantDetails", true);
            if (this.paymentDetailsWithExtraFields) resultObj.put("getPaymentDetailsWithExtraFields", true);
            if (this.sdkDetails) resultObj.put("getSdkDetails", true);
        } catch (JSONException jsonException) {
            String simpleName = RequestOptions.class.getSimpleName();
            android.support.v4.media.AppHelpers.appendMessageAndLogError(jsonException, new StringBuilder("JSONException "), simpleName);
        }
        return resultObj;
    }

    public RequestOptions() {}

}
