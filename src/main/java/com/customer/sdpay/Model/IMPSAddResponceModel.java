package com.customer.sdpay.Model;

/**
 * Reply of adding or removing an IMPS beneficiary. Nothing in the app reads it yet, so no keys are mapped.
 */
public class IMPSAddResponceModel {
}
