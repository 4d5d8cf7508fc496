/*
 * Empty interface with no members, so implementing it adds a type but no behavior.
 */
package com.customer.sdpay.Adapters;

public interface ItemMarker2 {
}
