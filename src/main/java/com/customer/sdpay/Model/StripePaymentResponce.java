package com.customer.sdpay.Model;

/**
 * Reply of ApiInterface.GetStripe. Nothing in the app reads it yet, so no keys are mapped.
 */
public class StripePaymentResponce {
}
