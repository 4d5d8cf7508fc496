/*
 * Lists dropping points from AvailableSeatResponce as single-choice rows. Each bind fills the
 * landmark and location text and clears them when they are empty, so recycled rows show no stale
 * text. It shows the checked radio icon only at selectedPosition and rewrites each item's select
 * flag to match. Row clicks go to a ClickDispatcher built with the bound position and code 8.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.AvailableSeatResponce;
import com.customer.sdpay.R;

import java.util.List;

public final class DroppingPointAdapter extends RecyclerView.Adapter {
    /**
     * This public field is never assigned inside this class.
     */
    public SeatSelectionListener selectedHolder;
    public final Context context;
    /**
     * The value -1 means no row is checked, and every bind resets the item select flags from this
     * field.
     */
    public int selectedPosition = -1;
    public final List items;

    public DroppingPointAdapter(Context context, List items) {


        this.items = items;
        this.context = context;

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        SeatViewHolder holder = (SeatViewHolder) viewHolder;
        AvailableSeatResponce.Data.DroppingTimes item = (AvailableSeatResponce.Data.DroppingTimes) this.items.get(position);

        androidx.work.impl.model.i binding = holder.binding;

        // In this adapter, binding.d is the landmark text, binding.c the location text and
        // binding.b the radio image.
        if (!TextUtils.isEmpty(item.getLandmark())) {
            TextView landmarkView = (TextView) binding.d;


            landmarkView.setText(item.getLandmark());
        } else {
            ((TextView) binding.d).setText("");
        }

        if (!TextUtils.isEmpty(item.getLocation())) {
            TextView locationView = (TextView) binding.c;


            locationView.setText(item.getLocation());
        } else {
            ((TextView) binding.c).setText("");
        }

        DroppingPointAdapter owner = holder.adapter;
        // The selection is read through the holder's adapter, so every visible row compares
        // against the same field.
        if (owner.selectedPosition == position) {
            item.setSelect(true);

            ((ImageView) binding.b).setImageDrawable(owner.context.getDrawable(R.drawable.radio_button_checked));
        } else {
            item.setSelect(false);
            ((ImageView) binding.b).setImageDrawable(owner.context.getDrawable(R.drawable.radio_button_unchecked));
        }

        // The listener is replaced on every bind, so a recycled row reports its current position.
        holder.itemView.setOnClickListener(new ClickDispatcher(position, 8, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder pairs the binding with this adapter so that the bind step can reach the
        // context and selectedPosition.
        androidx.work.impl.model.i binding = androidx.work.impl.model.i.m(LayoutInflater.from(parent.getContext()), parent);
        return new SeatViewHolder(this, binding);
    }
}
