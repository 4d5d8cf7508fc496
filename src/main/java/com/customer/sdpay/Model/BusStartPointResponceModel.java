package com.customer.sdpay.Model;

/**
 * Reply of the bus source list (ApiInterface.GetBusSource). Nothing in the app reads it yet, so no keys are mapped.
 */
public class BusStartPointResponceModel {
}
