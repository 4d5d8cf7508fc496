/*
 * Applies the membership card chosen at a list position inside a dialog. It saves the card's
 * capital-withdrawal flag and sets the fragment's deduct type and plan-wise label. It then records
 * the card id, broadcasts "membership_change" locally, clicks the transfer layout, reloads
 * transactions and closes the dialog.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bridelia.gateway.android.sdk.dialog.AppPrefs;

public final class PlanSelectClickListener implements View.OnClickListener {

	public final MyCardMembershipFragment fragment;

	/**
	 * This is an index into datumDetails, so it must still be in range when the click happens.
	 */
	public final int position;

	public final Dialog dialog;


	public PlanSelectClickListener(MyCardMembershipFragment fragment, int position, Dialog dialog) {

		super();
		this.fragment = fragment;
		this.position = position; 
		this.dialog = dialog;
	}


	@Override
	public final void onClick(View view) {
		MyCardMembershipFragment callback = this.fragment; 
		int selectedCard = this.position;

		String IsApproved;
		// The flag is saved only when non-empty, so an empty value leaves the previously stored
		// one in place.
		if (!TextUtils.isEmpty(callback.datumDetails.get(selectedCard).getIsCapitalWithdrawal())) {
			AppPrefs.putString(callback.getContext(), "is_capital_withdrawal"
				, callback.datumDetails.get(selectedCard).getIsCapitalWithdrawal());
		}

		if (!TextUtils.isEmpty(callback.datumDetails.get(selectedCard).getCardDetails().getPlanDeductType())) {
			callback.deductType = callback.datumDetails.get(selectedCard).getCardDetails().getPlanDeductType();
			// IsApproved becomes "1" when a deduct type exists and "0" otherwise. It is sent under
			// the PlanDeductType extra, while the card's own approval value goes under IsApprove.
			IsApproved = "1";
			String planDeductType = callback.datumDetails.get(selectedCard).getCardDetails().getPlanDeductType();
			// "1", ignoring case, gives the day-wise label, and any other non-empty type gives the
			// month-wise label.
			if (planDeductType.equalsIgnoreCase("1")) {
				callback.binding.planWiseDataText.setText("Day wise data"); 
			} else {
				callback.binding.planWiseDataText.setText("Month wise data");
			}
		} else {
			IsApproved = "0";
		}

    		callback.cardId = callback.datumDetails.get(selectedCard).getCardId();
		Intent intent = new Intent("membership_change");
		intent.putExtra("IDS", callback.cardId);
		intent.putExtra("PlanDeductType", IsApproved);
		intent.putExtra("IsApprove", callback.datumDetails.get(selectedCard).getIsApprove());
		LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(callback.getContext());
		broadcastManager.sendBroadcast(intent);
		// performClick runs the transfer layout's own click listener before the transactions
		// reload.
		callback.binding.transferLayout.performClick();
    		callback.loadTransactions();
		this.dialog.dismiss();
	}
}
