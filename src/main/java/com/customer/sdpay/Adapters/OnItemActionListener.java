package com.customer.sdpay.Adapters;

/**
 * Declares no methods; CardAdapter holds one as its listener field.
 */
public interface OnItemActionListener {
}
