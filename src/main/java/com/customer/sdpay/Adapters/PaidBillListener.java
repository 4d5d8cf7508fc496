/*
 * Empty interface; PaidBillAdapter2 keeps one in its public listener field.
 */
package com.customer.sdpay.Adapters;

public interface PaidBillListener {
}
