/*
 * Shows recharge membership plans in rows from item_membership. Each row has the plan title in
 * title case, its validity in days, its price and a banner image loaded with Glide. The inflater
 * comes from the constructor's activity, so that activity must be non-null before any row is
 * created. Item ids come from parsing each plan's id as a long.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.GetRechargeMembershipsModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class MembershipAdapter extends RecyclerView.Adapter {
   public ItemClickCallback clickListener;
   public LayoutInflater inflater;
   public final Context context;
   public final List<GetRechargeMembershipsModel.Data> items;
   public final boolean stableIds;

   /**
    * A null activity leaves both the inflater and the context null.
    */
   public MembershipAdapter(FragmentActivity activity, ArrayList<GetRechargeMembershipsModel.Data> list) {
      if (activity != null) {
         this.inflater = LayoutInflater.from(activity);
      }

      this.context = activity;
      this.items = list;
      this.stableIds = true;
   }

   @Override
   public final long getItemId(int position) {
      // Ids must be decimal text: "42" gives 42, while a null or non-numeric id throws
      // NumberFormatException.
      return Long.parseLong(this.items.get(position).getId());
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      VendorViewHolder holder = (VendorViewHolder) viewHolder;
      TextView titleView = holder.vendorName;
      List<GetRechargeMembershipsModel.Data> list = this.items;
      titleView.setText(AppUtils.toTitleCase(list.get(position).getTitle()));
      new DecimalFormat("##.##");
      // Example: 30 days reads "Validity: 30 Days".
      String validity = "Validity: " + list.get(position).getDays() + " Days";
      holder.vendorDistance.setText(validity);
      // Example: an amount of "199" reads "₹199", with no space after the sign.
      String amount = "\u20b9" + list.get(position).getAmount();
      holder.rating.setText(amount);
      com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
      options.centerCrop();
      boolean empty = TextUtils.isEmpty(list.get(position).getBanner());
      Context context = this.context;
      ImageView imageView = holder.logo;
      // Given a banner URL, Glide loads it center-cropped and shows the app icon while it loads.
      if (!empty) {
         ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                 .load(list.get(position).getBanner()).apply(options)
                 .placeholder(context.getResources().getDrawable(R.drawable.appicon))).into(imageView);
         Log.e("loaded", list.get(position).getBanner());
      } else {
         // With no banner, the app icon itself is loaded with center-inside fitting, and the
         // view's scale type is set to match.
         com.bumptech.glide.request.BaseRequestOptions fallbackOptions = new com.bumptech.glide.request.RequestOptions();
         fallbackOptions.centerInside();
         ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(context.getResources().getDrawable(R.drawable.appicon)).apply(fallbackOptions)
                 .placeholder(context.getResources().getDrawable(R.drawable.appicon))).into(imageView);
         imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Uses the inflater built in the constructor, so it needs the activity that was passed
      // there.
      View view = this.inflater.inflate(R.layout.item_membership, parent, false);
      return new VendorViewHolder(this, view);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }
}
