/*
 * Marker interface with no methods. ClickDispatcher case 8 casts an implementation to
 * SeatAdapterItemListener.
 */
package com.customer.sdpay.Adapters;

public interface SeatSelectionListener {
}
