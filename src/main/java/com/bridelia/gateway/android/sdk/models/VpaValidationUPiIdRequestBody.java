package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/** UPI id (VPA) validation request (written from its callers; only serialized for logging). */
public class VpaValidationUPiIdRequestBody implements Serializable {
}
