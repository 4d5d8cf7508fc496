/*
 * Empty interface; PaymentOptionViewHolder casts its instance to CallbackBridge before using it.
 */
package com.customer.sdpay.Adapters;

public interface ItemMarker {
}
