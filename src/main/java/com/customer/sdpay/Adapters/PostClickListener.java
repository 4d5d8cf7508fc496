/*
 * Declares no methods; PostViewHolder casts the adapter's listener to BlogFragment.
 */
package com.customer.sdpay.Adapters;

public interface PostClickListener {
}
