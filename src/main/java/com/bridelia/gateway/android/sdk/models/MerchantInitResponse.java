package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Gateway response body, parsed by Gson and handed on whole; the app reads none of its fields, so none are declared.
 */
public class MerchantInitResponse implements Serializable {
}
