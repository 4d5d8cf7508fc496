package com.customer.sdpay.Adapters;

/**
 * Declares no methods; PvRequestViewHolder casts it to AdapterItemListener to reach its callback.
 */
public interface PvItemClickListener {
}
