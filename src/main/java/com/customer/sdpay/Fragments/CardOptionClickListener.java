/*
 * Handles a tap on one card in the card chooser dialog of MyCardMembershipFragment and makes that
 * card the selected one. Every option runs the same steps on the card at position in datumDetails.
 * It saves the card's capital withdrawal flag when present, records its plan deduct type and
 * label, sets cardId, sends a local "membership_change" broadcast, reloads transactions and
 * dismisses the dialog. The option only decides what is shown next: options 0 to 2 simulate a
 * click on the report, month-wise or transaction layout, and any other value shows the transaction
 * list directly.
 */
package com.customer.sdpay.Fragments;


import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class CardOptionClickListener implements View.OnClickListener
{
    /**
     * Picks the follow-up view: 0 is the card report layout, 1 the month-wise layout, 2 the
     * transaction layout, and anything else shows the transaction list in place.
     */
    public final int option;
    public final MyCardMembershipFragment fragment;
    /**
     * Index of the tapped card in fragment.datumDetails; it must be in range when clicked, since
     * every branch calls get(position).
     */
    public final int position;
    /**
     * The chooser dialog, dismissed in every branch.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0: {
                MyCardMembershipFragment myCardMembershipFragment;
                MyCardMembershipFragment myCardMembershipFragment2;
                // Value sent as PlanDeductType in the broadcast. It stays "1" when the card has a
                // deduct type and drops to "0" when that is empty, so receivers learn only whether
                // one exists, not its value.
                String string = "1";
                Intent intent;
                myCardMembershipFragment = this.fragment;
                myCardMembershipFragment2 = this.fragment;
                // The capital withdrawal flag is saved only when non-empty, so an empty value
                // keeps whatever an earlier selection stored under "is_capital_withdrawal".
                if (!TextUtils.isEmpty(myCardMembershipFragment.datumDetails.get(this.position).getIsCapitalWithdrawal())) {
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(myCardMembershipFragment2.getContext(), "is_capital_withdrawal", this.fragment.datumDetails.get(this.position).getIsCapitalWithdrawal());
                }
                // A non-empty deduct type replaces fragment.deductType; an empty one leaves both
                // the previous value and the current label untouched.
                if (!TextUtils.isEmpty(this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType())) {
                    this.fragment.deductType = this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType();
                    // Deduct type "1", in any case, shows the day-wise label; any other non-empty
                    // value, for example "2", shows the month-wise label.
                    if (this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType().equalsIgnoreCase("1")) {
                        this.fragment.binding.planWiseDataText.setText("Day wise data");
                    } else {
                        this.fragment.binding.planWiseDataText.setText("Month wise data");
                    }
                } else {
                    string = "0";
                }
                // cardId is set before the broadcast and before loadTransactions, so both run
                // after the newly chosen card is recorded.
                this.fragment.cardId = this.fragment.datumDetails.get(this.position).getCardId();
                (intent = new Intent("membership_change")).putExtra("IDS", this.fragment.cardId);
                intent.putExtra("PlanDeductType", string);
                intent.putExtra("IsApprove", this.fragment.datumDetails.get(this.position).getIsApprove());
                // The broadcast stays inside the app. Receivers of "membership_change" get the
                // card id under "IDS", the deduct flag, and the card's approval value under
                // "IsApprove".
                LocalBroadcastManager.getInstance(this.fragment.getContext()).sendBroadcast(intent);
                // Runs only after cardId and deductType have been updated for the chosen card.
                this.fragment.loadTransactions();
                // Simulating a click reuses the report layout's own click handling to switch the
                // visible section.
                this.fragment.binding.cardReportLayout.performClick();
                this.dialog.dismiss();
                break;
            }
            case 1: {
                MyCardMembershipFragment myCardMembershipFragment;
                MyCardMembershipFragment myCardMembershipFragment3;
                String string = "1";
                Intent intent;
                // Same selection steps as option 0; only the layout clicked afterwards differs.
                myCardMembershipFragment3 = this.fragment;
                myCardMembershipFragment = this.fragment;
                if (!TextUtils.isEmpty(myCardMembershipFragment3.datumDetails.get(this.position).getIsCapitalWithdrawal())) {
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(myCardMembershipFragment.getContext(), "is_capital_withdrawal", this.fragment.datumDetails.get(this.position).getIsCapitalWithdrawal());
                }
                if (!TextUtils.isEmpty(this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType())) {
                    this.fragment.deductType = this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType();
                    if (this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType().equalsIgnoreCase("1")) {
                        this.fragment.binding.planWiseDataText.setText("Day wise data");
                    } else {
                        this.fragment.binding.planWiseDataText.setText("Month wise data");
                    }
                } else {
                    string = "0";
                }
                this.fragment.cardId = this.fragment.datumDetails.get(this.position).getCardId();
                (intent = new Intent("membership_change")).putExtra("IDS", this.fragment.cardId);
                intent.putExtra("PlanDeductType", string);
                intent.putExtra("IsApprove", this.fragment.datumDetails.get(this.position).getIsApprove());
                LocalBroadcastManager.getInstance(this.fragment.getContext()).sendBroadcast(intent);
                this.fragment.loadTransactions();
                // Option 1 ends on the month-wise layout.
                this.fragment.binding.cardMonthwiseLayout.performClick();
                this.dialog.dismiss();
                break;
            }
            case 2: {
                MyCardMembershipFragment myCardMembershipFragment;
                MyCardMembershipFragment myCardMembershipFragment4;
                String string = "1";
                Intent intent;
                // Same selection steps as option 0.
                myCardMembershipFragment4 = this.fragment;
                myCardMembershipFragment = this.fragment;
                if (!TextUtils.isEmpty(myCardMembershipFragment4.datumDetails.get(this.position).getIsCapitalWithdrawal())) {
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(myCardMembershipFragment.getContext(), "is_capital_withdrawal", this.fragment.datumDetails.get(this.position).getIsCapitalWithdrawal());
                }
                if (!TextUtils.isEmpty(this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType())) {
                    this.fragment.deductType = this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType();
                    if (this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType().equalsIgnoreCase("1")) {
                        this.fragment.binding.planWiseDataText.setText("Day wise data");
                    } else {
                        this.fragment.binding.planWiseDataText.setText("Month wise data");
                    }
                } else {
                    string = "0";
                }
                this.fragment.cardId = this.fragment.datumDetails.get(this.position).getCardId();
                (intent = new Intent("membership_change")).putExtra("IDS", this.fragment.cardId);
                intent.putExtra("PlanDeductType", string);
                intent.putExtra("IsApprove", this.fragment.datumDetails.get(this.position).getIsApprove());
                LocalBroadcastManager.getInstance(this.fragment.getContext()).sendBroadcast(intent);
                this.fragment.loadTransactions();
                // Option 2 ends on the transaction layout.
                this.fragment.binding.transactionLayout.performClick();
                this.dialog.dismiss();
                break;
            }
            default: {
                MyCardMembershipFragment myCardMembershipFragment;
                MyCardMembershipFragment myCardMembershipFragment5;
                String string = "1";
                Intent intent;
                // Same selection steps as option 0, but this path switches views directly instead
                // of clicking a layout.
                myCardMembershipFragment5 = this.fragment;
                myCardMembershipFragment = this.fragment;
                if (!TextUtils.isEmpty(myCardMembershipFragment5.datumDetails.get(this.position).getIsCapitalWithdrawal())) {
                    com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(myCardMembershipFragment.getContext(), "is_capital_withdrawal", this.fragment.datumDetails.get(this.position).getIsCapitalWithdrawal());
                }
                if (!TextUtils.isEmpty(this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType())) {
                    this.fragment.deductType = this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType();
                    if (this.fragment.datumDetails.get(this.position).getCardDetails().getPlanDeductType().equalsIgnoreCase("1")) {
                        this.fragment.binding.planWiseDataText.setText("Day wise data");
                    } else {
                        this.fragment.binding.planWiseDataText.setText("Month wise data");
                    }
                } else {
                    string = "0";
                }
                this.fragment.cardId = this.fragment.datumDetails.get(this.position).getCardId();
                (intent = new Intent("membership_change")).putExtra("IDS", this.fragment.cardId);
                intent.putExtra("PlanDeductType", string);
                intent.putExtra("IsApprove", this.fragment.datumDetails.get(this.position).getIsApprove());
                LocalBroadcastManager.getInstance(this.fragment.getContext()).sendBroadcast(intent);
                this.fragment.loadTransactions();
                // Here the dialog is dismissed before the visibility changes, while the other
                // options dismiss it as their last step.
                this.dialog.dismiss();
                // The transaction list replaces both the
                // membership list and its header.
                this.fragment.binding.transactionList.setVisibility(View.VISIBLE);
                this.fragment.binding.membershipList.setVisibility(View.GONE);
                this.fragment.binding.allMembershipText.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * n becomes option, and position must index the fragment's datumDetails.
     */
    public CardOptionClickListener(MyCardMembershipFragment fragment, int position, Dialog dialog2, int n) {
        this.option = n;
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog2;
    }
}
