package com.payu.india.Model;

import org.json.JSONException;
import org.json.c;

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
     * Copies all nine flags; a new flag must be added here as well as in toJson.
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
     * Only true flags contribute a key, each paired with true; false flags are left out rather
     * than sent as false. Key names differ from field names, e.g. downStatusCheck uses
     * "checkDownStatus". If only offerDetails and sdkDetails are set, only getOfferDetails and
     * getSdkDetails are passed.
     */
    public final c toJson() {
        c resultObj=new c();
        try {
            if (this.additionalCharges) resultObj.y("getAdditionalCharges", true);
            if (this.taxSpecification) resultObj.y( "getTaxSpecification", true);
            if (this.downStatusCheck) resultObj.y( "checkDownStatus", true);
            if (this.offerDetails) resultObj.y( "getOfferDetails", true);
            if (this.extendedPaymentDetails) resultObj.y( "getExtendedPaymentDetails", true);
            if (this.customerEligibility) resultObj.y( "checkCustomerEligibility", true);
            if (this.merchantDetails) resultObj.y( "getMerchantDetails", true);
            if (this.paymentDetailsWithExtraFields) resultObj.y( "getPaymentDetailsWithExtraFields", true);
            if (this.sdkDetails) resultObj.y("getSdkDetails", true);
        } catch (JSONException jsonException) {
            String simpleName = RequestOptions.class.getSimpleName();
            android.support.v4.media.c.x(jsonException, new StringBuilder("JSONException "), simpleName);
        }
        return resultObj;
    }

    public RequestOptions() {}

}
