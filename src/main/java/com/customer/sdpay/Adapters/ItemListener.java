/*
 * Declares an empty marker interface that has no methods of its own.
 */
package com.customer.sdpay.Adapters;

public interface ItemListener {}
