/*
 * Declares an empty interface with no methods or constants.
 */
package com.customer.sdpay.Adapters;

public interface Marker {
}
