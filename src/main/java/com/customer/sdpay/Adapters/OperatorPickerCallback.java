/*
 * Marker interface with no methods. ClickDispatcher case 2 casts an implementation to
 * DialogClickListener3 to reach the fragment.
 */
package com.customer.sdpay.Adapters;

public interface OperatorPickerCallback {
}
