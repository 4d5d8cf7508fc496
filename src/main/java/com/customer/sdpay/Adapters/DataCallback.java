/*
 * Declares an interface with no methods, so implementing it needs no members.
 */
package com.customer.sdpay.Adapters;

public interface DataCallback {
}
