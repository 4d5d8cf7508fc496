package com.bridelia.gateway.android.sdk.viewmodels;

import com.bridelia.gateway.android.sdk.activity.FinalCheckOutPageActivity;
import com.bridelia.gateway.android.sdk.models.ActiveMapping;
import com.bridelia.gateway.android.sdk.models.CreditCardRequest;

/** Stand-in: builds the BrideLia pay request of a pay mode (name, mapping) for the checkout's base amount. */
public final class PayRequestBuilder {
    public static CreditCardRequest c(String payMode, ActiveMapping mapping) {
        double amount = FinalCheckOutPageActivity.baseAmount.doubleValue();
        return new CreditCardRequest(null, amount, null, null, null, null, amount, null, null, null,
                mapping == null ? null : mapping.getPaymode(), mapping == null ? null : mapping.getEndpoint(),
                null, payMode, null, false, 0f, null);
    }
}
