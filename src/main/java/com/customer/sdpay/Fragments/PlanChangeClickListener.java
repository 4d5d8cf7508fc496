/*
 * Handles a tap on one card entry in a MyCardMembershipFragment dialog. Cards whose IsApprove or
 * card status equals "0" are ignored. For any other card it stores the capital-withdrawal flag in
 * preferences, records the plan deduct type and switches the day/month label, and sets cardId. It
 * then broadcasts "membership_change" locally, reloads transactions, dismisses the dialog and
 * triggers a click on cardLoadLayout.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;


public final class PlanChangeClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final int position;

    public final MyCardMembershipFragment host;

    public PlanChangeClickListener(MyCardMembershipFragment host, int position, Dialog dialog) {
        this.host = host;
        this.position = position;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        MyCardMembershipFragment fragment = this.host;
        int index = this.position;
        // This one variable serves two roles. It is first the "0" value that blocked cards are
        // compared against. It then becomes the broadcast PlanDeductType flag, set to "1" only
        // when the card has a non-empty deduct type, so receivers learn whether a type exists, not
        // its value.
        String deductType = "0";
        // Only approved cards with an active status can be selected
        if (fragment.datumDetails.get(index).getIsApprove().equals(deductType)) return;
        if (fragment.datumDetails.get(index).getCardDetails().getStatus().equals(deductType)) return;


        if (!TextUtils.isEmpty(fragment.datumDetails.get(index).getIsCapitalWithdrawal())) {
            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(fragment.getContext(), "is_capital_withdrawal",
                    fragment.datumDetails.get(index).getIsCapitalWithdrawal());
        }

        if (!TextUtils.isEmpty(fragment.datumDetails.get(index).getCardDetails().getPlanDeductType())) {
            fragment.deductType = fragment.datumDetails.get(index).getCardDetails().getPlanDeductType();


            deductType = "1";
            // A deduct type of "1" shows day-wise data, and any other non-empty value, such as
            // "2", shows month-wise data.
            if (fragment.datumDetails.get(index).getCardDetails().getPlanDeductType().equalsIgnoreCase("1")) {
                fragment.binding.planWiseDataText.setText("Day wise data");
            } else {
                fragment.binding.planWiseDataText.setText("Month wise data");
            }
        }

        // cardId is set before the broadcast and the reload, so both use the newly chosen card.
        fragment.cardId = fragment.datumDetails.get(index).getCardId();

        Intent intent = new Intent("membership_change");

        intent.putExtra("IDS", fragment.cardId);
        intent.putExtra("PlanDeductType", deductType);
        intent.putExtra("IsApprove", fragment.datumDetails.get(index).getIsApprove());

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getContext()).sendBroadcast(intent);

        fragment.loadTransactions();
        // The dialog is dismissed only after the broadcast and the reload have been started.
        this.dialog.dismiss();
        fragment.binding.cardLoadLayout.performClick();

    }

}
