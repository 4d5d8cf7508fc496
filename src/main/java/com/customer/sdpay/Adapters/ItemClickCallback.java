/*
 * An empty marker interface; VendorViewHolder casts it to HostedAdapterListener before using it.
 */
package com.customer.sdpay.Adapters;

public interface ItemClickCallback {
}
