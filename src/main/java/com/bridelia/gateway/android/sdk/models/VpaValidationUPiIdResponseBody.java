package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/** Gateway answer to a UPI id validation (written from its callers; handed on whole). */
public class VpaValidationUPiIdResponseBody implements Serializable {
}
