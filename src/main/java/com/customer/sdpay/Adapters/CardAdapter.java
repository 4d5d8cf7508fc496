/*
 * Binds membership card records to rows inflated from raw_membership. Each row shows the card's
 * status, id, invested amount, balance and remarks, and is highlighted when it is the selected
 * card. onCreateViewHolder finds each child view and builds a RawMembershipBinding held by a
 * MembershipRowHolder. onBindViewHolder fills that binding from a UserDetailsModel.Datum and gives
 * the row and its more icon an ActionClickListener, with action codes 0 and 1. A new
 * selectedCardId shows only after rows are bound again.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.UserDetailsModel;
import com.customer.sdpay.R;
import com.customer.sdpay.databinding.RawMembershipBinding;

import java.util.ArrayList;

public final class CardAdapter extends RecyclerView.Adapter {
   public OnItemActionListener listener;
   public final Context context;
   public final ArrayList cards;
   /**
    * Not final, so the selection can change. A null value matches no card, because equals with
    * null returns false.
    */
   public String selectedCardId;

   public CardAdapter(Context context, ArrayList cards, String selectedCardId) {
      this.context = context;
      this.cards = cards;
      this.selectedCardId = selectedCardId;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      MembershipRowHolder holder = (MembershipRowHolder) viewHolder;
      UserDetailsModel.Datum datum = (UserDetailsModel.Datum) this.cards.get(position);
      // equals is called directly on the approval flag and on the card details status, so both
      // must be non-null or binding throws NullPointerException.
      boolean approved = datum.getIsApprove().equals("1");
      CardAdapter adapter = holder.adapter;
      RawMembershipBinding binding = holder.binding;
      // Approval "1" with status "1" is Active; approval "0" with status "0" is Pending; any other
      // pair, for example approval "1" with status "0", is Close. Each branch sets the more icon's
      // visibility itself (hidden only for Pending), because a recycled row keeps whatever the
      // last bind set.
      if (approved && datum.getCardDetails().getStatus().equals("1")) {
         binding.tvStaus.setText("Active");
         binding.ivMore.setVisibility(View.VISIBLE);
         TextView statusView = binding.tvStaus;
         androidx.core.widget.UiHelpers.setTextColorRes(adapter.context, R.color.green, statusView);
      } else if (datum.getIsApprove().equals("0") && datum.getCardDetails().getStatus().equals("0")) {
         binding.tvStaus.setText("Pending");
         TextView statusView = binding.tvStaus;
         androidx.core.widget.UiHelpers.setTextColorRes(adapter.context, R.color.orange, statusView);
         binding.ivMore.setVisibility(View.GONE);
      } else {
         binding.tvStaus.setText("Close");
         binding.ivMore.setVisibility(View.VISIBLE);
         TextView statusView = binding.tvStaus;
         androidx.core.widget.UiHelpers.setTextColorRes(adapter.context, R.color.color_close_text, statusView);
      }

      binding.tvId.setText("#" + datum.getCardId());
      // Example: a plan total of "5000" shows "₹ 5000". A null or empty total shows "₹ 0" rather
      // than a blank.
      boolean emptyAmount = TextUtils.isEmpty(datum.getCardDetails().getPlanTotalAmount());
      Object investAmountView = binding.tvInvestAmount;
      if (!emptyAmount) {
         ((TextView) investAmountView).setText("\u20b9 " + datum.getCardDetails().getPlanTotalAmount());
      } else {
         ((TextView) investAmountView).setText("\u20b9 0");
      }

      boolean emptyBalance = TextUtils.isEmpty(datum.getBalance());
      Object balanceView = binding.tvAvabalance;
      if (!emptyBalance) {
         ((TextView) balanceView).setText("\u20b9 " + datum.getBalance());
      } else {
         ((TextView) balanceView).setText("\u20b9 0");
      }

      // Empty remarks show "---" so the message line never looks blank.
      boolean emptyRemarks = TextUtils.isEmpty(datum.getCardRemarks());
      Object messageView = binding.tvMessage;
      if (!emptyRemarks) {
         ((TextView) messageView).setText(datum.getCardRemarks());
      } else {
         ((TextView) messageView).setText("---");
      }

      // The card id must be non-null. The selected row gets the selection drawable and every other
      // row the unselection one, set again on each bind.
      boolean selected = datum.getCardId().equals(adapter.selectedCardId);
      Object mainLayout = binding.rlMainLayout;
      Context context = adapter.context;
      if (selected) {
         ((RelativeLayout) mainLayout).setBackground(context.getResources().getDrawable(R.drawable.membership_selection));
      } else {
         ((RelativeLayout) mainLayout).setBackground(context.getResources().getDrawable(R.drawable.membership_unselection));
      }

      // Row taps use action 0 and taps on the more icon use action 1; both carry the holder and
      // this bind's position.
      holder.itemView.setOnClickListener(new ActionClickListener(holder, position, 0));
      binding.ivMore.setOnClickListener(new ActionClickListener(holder, position, 1));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_membership, parent, false);
      // missingId is set before each lookup, so the first child that is missing is the one named
      // in the exception.
      int missingId = R.id.iv_more;
      ImageView moreView = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_more, view);
      if (moreView != null) {
         missingId = R.id.rl_main_layout;
         RelativeLayout mainLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_main_layout, view);
         if (mainLayout != null) {
            missingId = R.id.rl_staus;
            RelativeLayout statusLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_staus, view);
            if (statusLayout != null) {
               missingId = R.id.tv_avabalance;
               TextView balanceView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_avabalance, view);
               if (balanceView != null) {
                  missingId = R.id.tv_id;
                  TextView idView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_id, view);
                  if (idView != null) {
                     missingId = R.id.tv_invest_amount;
                     TextView investAmountView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_invest_amount, view);
                     if (investAmountView != null) {
                        missingId = R.id.tv_message;
                        TextView messageView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_message, view);
                        if (messageView != null) {
                           missingId = R.id.tv_staus;
                           TextView statusView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_staus, view);
                           if (statusView != null) {
                              // The inflated root must be a RelativeLayout, or this cast throws
                              // ClassCastException.
                              RelativeLayout root = (RelativeLayout) view;
                              RawMembershipBinding binding = new RawMembershipBinding(root,
                                      moreView, mainLayout, statusLayout, balanceView, idView, investAmountView, messageView, statusView);
                              return new MembershipRowHolder(this, binding);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a lookup returned null; the message names that view's resource.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final int getItemCount() {
      return this.cards.size();
   }
}
