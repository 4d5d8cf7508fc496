package com.customer.sdpay.Model;

/**
 * Reply of ApiInterface.GetDistanceUnits. Nothing in the app reads it yet, so no keys are mapped.
 */
public class GetDistanceModel {
}
