package com.customer.sdpay.Model;

/**
 * Request body of ApiInterface.CreatePaymentOrer. No caller in the app builds one yet, so it carries no fields.
 */
public class CreateOrderPayment {
}
