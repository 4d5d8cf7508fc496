/*
 * Shows a list of PlanTitleModel titles. The selected title is highlighted with the primary color,
 * a selected typeface and a visible underline, and the others are gray with no underline. The only
 * constructor sets mode to 0, so every switch takes the mode 0 path. onCreateViewHolder checks
 * each row for a title text and an underline view. onBindViewHolder styles them from each model's
 * isSelected flag and records the first selected position it binds.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.PlanTitleModel;
import com.customer.sdpay.R;

import java.util.ArrayList;
import android.graphics.Typeface;

/**
 * Shows plan titles (mode 0) with a Context as listener. The BrideLia card-type list that R8 had
 * merged in as mode 1 is CardTypeAdapter.
 */
public final class PlanOrCardTypeAdapter extends RecyclerView.Adapter {
    public final int mode;
    public ArrayList items;
    /**
     * -1 means nothing is selected. Mode 0 stores an adapter position here.
     */
    public int selectedPosition = -1;
    /**
     * Holds the title selection listener set through setPicasso, which ClickDispatcher kind 7
     * notifies.
     */
    public Object picasso;

    /**
     * This is the Context given to the constructor, and binding casts it back to Context to
     * resolve colors and fonts.
     */
    public final Object listener;

    public PlanOrCardTypeAdapter(Context context, ArrayList items) {
        mode = 0;
        listener = context;
        this.items = items;
    }

    public final void setPicasso(Object picasso) {
        this.picasso = picasso;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so items must not be null.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int k) {
        switch (mode) {
            case 0:
                ItemHolder holder2 = (ItemHolder) holder;
                PlanTitleModel modelData = (PlanTitleModel) items.get(k);
                // selectedPosition is filled lazily from the first selected model that gets bound.
                // For example, with five items where only index 3 is selected, binding rows 0 to 2
                // leaves it at -1, binding row 3 sets it to 3, and later selected rows do not
                // overwrite it.
                if (holder2.parent.selectedPosition == -1 && modelData.isSelected()) {
                    holder2.parent.selectedPosition = k;
                }
                ((TextView) holder2.binding.c_2).setText(modelData.getTitle());

                if (modelData.isSelected()) {
                    Object listener = holder2.parent.listener;
                    Context rootActivity2 = (Context) listener;
                    androidx.core.widget.UiHelpers.setTextColorRes(rootActivity2, R.color.colorPrimary, (TextView) holder2.binding.c_2);
                    // Setting a typeface from these resources is limited to API 26 (Android O) and
                    // later. Older devices get only the color and underline change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ((TextView) holder2.binding.c_2).setTypeface(coil.decode.PlanTypefaces.selectedTitle(rootActivity2.getResources()), Typeface.NORMAL);
                    }
                    ((View) holder2.binding.d_2).setVisibility(View.VISIBLE);
                } else {
                    Object onClicks2 = holder2.parent.listener;
                    Context rootActivity = (Context) onClicks2;
                    androidx.core.widget.UiHelpers.setTextColorRes(rootActivity, R.color.gray, (TextView) holder2.binding.c_2);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ((TextView) holder2.binding.c_2).setTypeface(coil.decode.PlanTypefaces.otherTitle(rootActivity.getResources()), Typeface.NORMAL);
                    }
                    ((View) holder2.binding.d_2).setVisibility(View.GONE);
                }
                ((TextView) holder2.binding.c_2).setSelected(modelData.isSelected());
                // Position k is fixed at bind time and passed to ClickDispatcher with kind 7 and
                // the holder.
                holder2.itemView.setOnClickListener(new ClickDispatcher(k, 7, holder2));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
            default:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.raw_play_type, parent, false);
                // id tracks the view being looked up, so a missing tv_name or tv_underline throws
                // with that view's resource name. The row root must be a LinearLayout for the
                // cast.
                int id = R.id.tv_name;
                TextView binding = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_name, view);
                if (binding != null) {
                    id = R.id.tv_underline;
                    View parentId = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_underline, view);
                    if (parentId != null) {
                        com.google.crypto.tink.subtle.prf.c cc = new com.google.crypto.tink.subtle.prf.c((LinearLayout) view, binding, parentId, 21, 0);
                        PlanOrCardTypeAdapter parent_ = PlanOrCardTypeAdapter.this;
                        return new ItemHolder(parent_, cc);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
