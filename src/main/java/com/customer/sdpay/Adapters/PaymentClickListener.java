/*
 * Declares no methods; PaymentAdapter keeps a field of this type.
 */
package com.customer.sdpay.Adapters;

public interface PaymentClickListener {
}
