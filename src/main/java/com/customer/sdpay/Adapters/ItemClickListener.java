/*
 * Callback that TransactionViewHolder calls with a tapped row's adapter position.
 */
package com.customer.sdpay.Adapters;

public interface ItemClickListener {
    public void onItemClick(int position);
}
