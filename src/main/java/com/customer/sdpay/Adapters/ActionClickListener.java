/*
 * Handles clicks on a membership card row in one of two modes. Mode 0 selects the card: it saves
 * the row's capital-withdrawal flag, updates the fragment's deduct type, label and card id, and
 * broadcasts "membership_change". It then reloads transactions and marks the card as selected in
 * the fragment's CardAdapter. Any other mode builds an options dialog, shows or hides its entries
 * by the card's approval and status, and gives each entry a listener that carries the fragment,
 * position and dialog. Both paths reach MyCardMembershipFragment through holder.adapter.listener,
 * and both do nothing while that listener is null.
 */
package com.customer.sdpay.Adapters;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Fragments.ActivityCallbackWrapper;
import com.customer.sdpay.Fragments.CardOptionClickListener;
import com.customer.sdpay.Fragments.MyCardMembershipFragment;
import com.customer.sdpay.Fragments.PlanChangeClickListener;
import com.customer.sdpay.Fragments.PlanSelectClickListener;
import com.customer.sdpay.R;

/**
 * One instance is made per row and mode, and position is fixed when it is built, so it must still
 * index the same card in fragment.datumDetails when the click arrives.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final MembershipRowHolder holder;
    public final int position;
    /**
     * 0 runs the card-selection path; every other value runs the options-dialog path.
     */
    public final int mode;

    public ActionClickListener(MembershipRowHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0: {
                // The listener is read at click time, and both casts assume an
                // ActivityCallbackWrapper whose activity.target is a MyCardMembershipFragment; any
                // other type throws ClassCastException.
                OnItemActionListener listener = holder.adapter.listener;
                if (listener != null) {
                    CallbackDispatcher dispatcher = ((ActivityCallbackWrapper) listener).activity;
                    MyCardMembershipFragment fragment = (MyCardMembershipFragment) dispatcher.target;
                    // The preference is written only when the flag is non-empty, so an empty flag
                    // leaves the previously stored value in place.
                    if (!TextUtils.isEmpty(fragment.datumDetails.get(position).getIsCapitalWithdrawal())) {
                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(fragment.getContext(), "is_capital_withdrawal", fragment.datumDetails.get(position).getIsCapitalWithdrawal());
                    }
                    fragment.updateButtonVisibility(position);
                    // The extra defaults to "0" and becomes "1" whenever the card has any
                    // non-empty deduct type, not only "1". For example, type "2" gives the label
                    // "Month wise data" and sends "1".
                    String deductType = "0";
                    if (!TextUtils.isEmpty(fragment.datumDetails.get(position).getCardDetails().getPlanDeductType())) {
                        // The fragment keeps the raw deduct type, while the broadcast gets only
                        // the "0"/"1" value worked out here.
                        fragment.deductType = fragment.datumDetails.get(position).getCardDetails().getPlanDeductType();
                        if (fragment.datumDetails.get(position).getCardDetails().getPlanDeductType().equalsIgnoreCase("1")) {
                            fragment.binding.planWiseDataText.setText("Day wise data");
                        } else {
                            fragment.binding.planWiseDataText.setText("Month wise data");
                        }
                        deductType = "1";
                    }

                    // The card id is stored first so the intent extra and the adapter's selection
                    // below carry the same value.
                    fragment.cardId = fragment.datumDetails.get(position).getCardId();
                    Intent intent = new Intent("membership_change");
                    intent.putExtra("IDS", fragment.cardId);
                    intent.putExtra("PlanDeductType", deductType);
                    intent.putExtra("IsApprove", fragment.datumDetails.get(position).getIsApprove());
                    // A local broadcast is delivered only inside this app's process, to receivers
                    // registered for the "membership_change" action.
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getContext()).sendBroadcast(intent);
                    fragment.loadTransactions();
                    CardAdapter cardAdapter = fragment.adapter;
                    cardAdapter.selectedCardId = fragment.cardId;
                    // A full refresh rebinds every row, so the card that was selected before is
                    // redrawn against the new selectedCardId as well.
                    cardAdapter.notifyDataSetChanged();
                }
                break;
            }

            default: {
                OnItemActionListener listener = holder.adapter.listener;
                if (listener != null) {
                    MyCardMembershipFragment fragment = (MyCardMembershipFragment) ((ActivityCallbackWrapper) listener).activity.target;
                    // A new dialog is built on every click and is not kept anywhere, so only the
                    // option listeners below hold it.
                    Dialog popTrans = new Dialog(fragment.getActivity());
                    popTrans.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // A transparent window background lets the dialog layout's own background show
                    // through.
                    popTrans.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    popTrans.setContentView(R.layout.dialog_membership_filter);
                    // The dialog takes the full width and fits its height to the content.
                    popTrans.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    TextView tv_transfer_button = popTrans.findViewById(R.id.tv_transfer);
                    View tvview_transfer_button = popTrans.findViewById(R.id.view_transfer);

                    TextView tv_member_loan = popTrans.findViewById(R.id.tv_membership_loan);
                    View tvview_member_loan = popTrans.findViewById(R.id.view_membership_loan);


                    TextView tv_membership_button = popTrans.findViewById(R.id.tv_view_membership);
                    View tvview_membership_button = popTrans.findViewById(R.id.view_membership);

                    TextView tv_membership_bank_report_button = popTrans.findViewById(R.id.tv_membership_bank_report);
                    View tvview_membership_bank_report_button = popTrans.findViewById(R.id.view_membership_bank_report);

                    TextView tv_previous_transaction_button = popTrans.findViewById(R.id.tv_previous_transaction);
                    View tvview_previous_transaction_button = popTrans.findViewById(R.id.view_previous_transaction);

                    TextView tv_month_wise_data_button = popTrans.findViewById(R.id.tv_month_wise_data);

                    // This applies the same label rule as mode 0 to the dialog's month-wise entry
                    // and also updates fragment.deductType.
                    if (!TextUtils.isEmpty(fragment.datumDetails.get(position).getCardDetails().getPlanDeductType())) {
                        fragment.deductType = fragment.datumDetails.get(position).getCardDetails().getPlanDeductType();
                        if (fragment.datumDetails.get(position).getCardDetails().getPlanDeductType().equalsIgnoreCase("1")) {
                            tv_month_wise_data_button.setText("Day wise data");
                        } else {
                            tv_month_wise_data_button.setText("Month wise data");
                        }
                    }

                    // There are three states. Approve "0" with status "0" hides every option and
                    // fragment section. Approve "1" with status "1" shows all options except the
                    // loan entry, plus the card-load section. Any other pair, such as approve "1"
                    // with status "0", hides transfer and card load but shows the rest. The loan
                    // entry and transferLayout are hidden in all three states.
                    if (fragment.datumDetails.get(position).getIsApprove().equals("0") && fragment.datumDetails.get(position).getCardDetails().getStatus().equalsIgnoreCase("0")) {
                        tv_transfer_button.setVisibility(View.GONE);
                        tvview_transfer_button.setVisibility(View.GONE);

                        tv_member_loan.setVisibility(View.GONE);
                        tvview_member_loan.setVisibility(View.GONE);

                        tv_membership_button.setVisibility(View.GONE);
                        tvview_membership_button.setVisibility(View.GONE);

                        tv_membership_bank_report_button.setVisibility(View.GONE);
                        tvview_membership_bank_report_button.setVisibility(View.GONE);

                        tv_previous_transaction_button.setVisibility(View.GONE);
                        tvview_previous_transaction_button.setVisibility(View.GONE);

                        tv_month_wise_data_button.setVisibility(View.GONE);
                        fragment.binding.cardLoadLayout.setVisibility(View.GONE);
                        fragment.binding.transferLayout.setVisibility(View.GONE);
                        fragment.binding.cardMonthwiseLayout.setVisibility(View.GONE);
                        fragment.binding.transactionLayout.setVisibility(View.GONE);
                    } else if (fragment.datumDetails.get(position).getIsApprove().equals("1") && fragment.datumDetails.get(position).getCardDetails().getStatus().equalsIgnoreCase("1")) {
                        tv_transfer_button.setVisibility(View.VISIBLE);
                        tvview_transfer_button.setVisibility(View.VISIBLE);

                        tv_member_loan.setVisibility(View.GONE);
                        tvview_member_loan.setVisibility(View.GONE);

                        tv_membership_button.setVisibility(View.VISIBLE);
                        tvview_membership_button.setVisibility(View.VISIBLE);

                        tv_membership_bank_report_button.setVisibility(View.VISIBLE);
                        tvview_membership_bank_report_button.setVisibility(View.VISIBLE);

                        tv_previous_transaction_button.setVisibility(View.VISIBLE);
                        tvview_previous_transaction_button.setVisibility(View.VISIBLE);

                        tv_month_wise_data_button.setVisibility(View.VISIBLE);
                        fragment.binding.cardLoadLayout.setVisibility(View.VISIBLE);
                        fragment.binding.transferLayout.setVisibility(View.GONE);
                        fragment.binding.cardMonthwiseLayout.setVisibility(View.VISIBLE);
                        fragment.binding.transactionLayout.setVisibility(View.VISIBLE);
                    } else {
                        tv_transfer_button.setVisibility(View.GONE);
                        tvview_transfer_button.setVisibility(View.GONE);

                        tv_member_loan.setVisibility(View.GONE);
                        tvview_member_loan.setVisibility(View.GONE);

                        tv_membership_button.setVisibility(View.VISIBLE);
                        tvview_membership_button.setVisibility(View.VISIBLE);

                        tv_membership_bank_report_button.setVisibility(View.VISIBLE);
                        tvview_membership_bank_report_button.setVisibility(View.VISIBLE);

                        tv_previous_transaction_button.setVisibility(View.VISIBLE);
                        tvview_previous_transaction_button.setVisibility(View.VISIBLE);

                        tv_month_wise_data_button.setVisibility(View.VISIBLE);
                        fragment.binding.cardLoadLayout.setVisibility(View.GONE);
                        fragment.binding.transferLayout.setVisibility(View.GONE);
                        fragment.binding.cardMonthwiseLayout.setVisibility(View.VISIBLE);
                        fragment.binding.transactionLayout.setVisibility(View.VISIBLE);
                    }

                    // Each CardOptionClickListener gets an index for its entry: 0 for view
                    // membership, 1 for bank report, 2 for month-wise data and 3 for previous
                    // transactions.
                    tv_transfer_button.setOnClickListener(new PlanChangeClickListener(fragment, position, popTrans));
                    tv_member_loan.setOnClickListener(new PlanSelectClickListener(fragment, position, popTrans));
                    tv_membership_button.setOnClickListener(new CardOptionClickListener(fragment, position, popTrans, 0));
                    tv_membership_bank_report_button.setOnClickListener(new CardOptionClickListener(fragment, position, popTrans, 1));
                    tv_month_wise_data_button.setOnClickListener(new CardOptionClickListener(fragment, position, popTrans, 2));
                    tv_previous_transaction_button.setOnClickListener(new CardOptionClickListener(fragment, position, popTrans, 3));

                    // The dialog is shown only after every visibility and listener is set, so it
                    // never appears half configured.
                    popTrans.show();
                }
                break;
            }
        }
    }
}
