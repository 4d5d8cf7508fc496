// PayU checkout's merchant UI config, written from its callers (only passed along).
package com.payu.checkoutpro.models;

public class PayUCheckoutProConfig {
}
