/*
 * Wraps a BuyPVListCallback so that it can be handed to an adapter as a PvItemClickListener.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Adapters.PvItemClickListener;

public final class AdapterItemListener implements PvItemClickListener  {

	public final BuyPVListCallback callback;


	public AdapterItemListener(BuyPVListCallback callback) {
		this.callback = callback;
	}
}
