/*
 * Declares no methods, so an implementer has nothing to supply.
 */
package com.customer.sdpay.Adapters;

public interface VendorClickListener {
}
