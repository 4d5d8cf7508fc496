/*
 * Wraps an OrdersResponseCallback as an ItemListener. It declares no methods of its own, so it
 * relies on whatever ItemListener itself provides.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Adapters.ItemListener;

public final class TransferItemListener implements ItemListener {
    public final OrdersResponseCallback ordersCallback;

    public TransferItemListener(OrdersResponseCallback ordersResponseCallback) {
        this.ordersCallback = ordersResponseCallback;
    }
}
