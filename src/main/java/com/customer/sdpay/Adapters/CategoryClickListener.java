/*
 * Callback that CategoryViewHolder3 calls with a tapped category row's adapter position.
 */
package com.customer.sdpay.Adapters;

public interface CategoryClickListener {
    public void onItemClick(int position);
}
