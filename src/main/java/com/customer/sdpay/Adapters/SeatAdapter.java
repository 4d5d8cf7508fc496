/*
 * Renders a seat map in a RecyclerView, one cell per AvailableSeatResponce.Data.Seat. Each cell is
 * either a gap, marked "*" with its icon hidden, or a seat. A seat's icon, label and enabled state
 * come from its length, availability, ladies and current-booking fields. A length of "1" picks the
 * seat drawables, and any other non-empty length picks the sofa drawables. onCreateViewHolder
 * checks that every required view exists before wrapping them, and onAttachedToRecyclerView adds a
 * SeatItemDecoration built with this adapter.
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

import com.customer.sdpay.Model.AvailableSeatResponce;
import com.customer.sdpay.R;

import java.util.ArrayList;
import java.util.List;

public final class SeatAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Stored as passed in, without a copy, so changes the caller makes to this list show after the
     * adapter is notified.
     */
    public final List<AvailableSeatResponce.Data.Seat> seats;
    public SeatClickListener listener;

    public SeatAdapter(Context context2, ArrayList<AvailableSeatResponce.Data.Seat> seat) {
        this.context = context2;
        this.seats = seat;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A new decoration is added every time the adapter is attached to a RecyclerView, so
        // attaching it again adds another one.
        recyclerView.addItemDecoration(new SeatItemDecoration(this));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RelativeViewHolder relativeViewHolder = (RelativeViewHolder) viewHolder;
        AvailableSeatResponce.Data.Seat seat = this.seats.get(i);
        // INVISIBLE rather than GONE keeps the icon's space, so a gap keeps the cell's layout
        // size.
        if (seat.isSpace()) {
            ((TextView) relativeViewHolder.binding.f).setText("*");
            ((ImageView) relativeViewHolder.binding.c).setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) relativeViewHolder.binding.c).setVisibility(View.VISIBLE);
            ((ImageView) relativeViewHolder.binding.c).setImageDrawable(null);
            ((ImageView) relativeViewHolder.binding.c).setOnClickListener(null);
            ((RelativeLayout) relativeViewHolder.binding.d_2).setEnabled(true);
            // The lines above reset the icon visibility, drawable, click listener and enabled
            // state because holders are recycled. Without them, a cell could keep a previous
            // seat's image or click handler.
            if (!TextUtils.isEmpty(seat.getName())) {
                ((TextView) relativeViewHolder.binding.f).setText(seat.getName());
            } else {
                ((TextView) relativeViewHolder.binding.f).setText("");
            }
            // Icon, enabled state and click listener are set only when length is non-empty. With
            // an empty length, the cell keeps the cleared state set above.
            if (!TextUtils.isEmpty(seat.getLength())) {
                // Length "1" selects the seat drawables, and any other non-empty length selects
                // the sofa drawables. Both branches check in the same order. The click listener is
                // attached after either branch, so booked cells get it too.
                if (seat.getLength().equalsIgnoreCase("1")) {
                    ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.icons_seat));
                    // With an empty availability string the cell keeps icons_seat and stays
                    // enabled.
                    if (!TextUtils.isEmpty(seat.getAvailable())) {
                        // Any non-empty value other than "true" (case ignored) counts as booked:
                        // the label is cleared, the booked drawable is shown and the layout is
                        // disabled.
                        if (seat.getAvailable().equalsIgnoreCase("true")) {
                            ((RelativeLayout) relativeViewHolder.binding.d_2).setEnabled(true);
                            ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.seat_available));
                            // Later assignments override earlier ones, in the order available,
                            // ladies, selected. For example, a ladies seat already in the current
                            // booking ends up showing seat_select.
                            if (!TextUtils.isEmpty(seat.getLadiesSeat())) {
                                if (seat.getLadiesSeat().equalsIgnoreCase("true")) {
                                    ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.seat_ladies));
                                } else {
                                    ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.seat_available));
                                }
                            }
                            if (seat.isSetCurrentBook()) {
                                ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.seat_select));
                            }
                        } else {
                            ((TextView) relativeViewHolder.binding.f).setText("");
                            ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.seat_book));
                            ((RelativeLayout) relativeViewHolder.binding.d_2).setEnabled(false);
                        }
                    }
                } else if (!TextUtils.isEmpty(seat.getAvailable())) {
                    // For sofas, an empty availability leaves no drawable, because the sofa branch
                    // sets none before this check.
                    if (seat.getAvailable().equalsIgnoreCase("true")) {
                        ((RelativeLayout) relativeViewHolder.binding.d_2).setEnabled(true);
                        ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.ic_available_sofa));
                        if (!TextUtils.isEmpty(seat.getLadiesSeat())) {
                            if (seat.getLadiesSeat().equalsIgnoreCase("true")) {
                                ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.ic_leady_sofa));
                            } else {
                                ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.ic_available_sofa));
                            }
                        }
                        if (seat.isSetCurrentBook()) {
                            ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.ic_sofa_select));
                        }
                    } else {
                        ((TextView) relativeViewHolder.binding.f).setText("");
                        ((ImageView) relativeViewHolder.binding.c).setImageDrawable(this.context.getDrawable(R.drawable.ic_booked_sofa));
                        ((RelativeLayout) relativeViewHolder.binding.d_2).setEnabled(false);
                    }
                }
                ((ImageView) relativeViewHolder.binding.c).setOnClickListener(new com.talnetro.checkout.sdk.SeatCellClickListener(this, seat, i, 6));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_seat, viewGroup, false);
        // Binds the item_seat views; reports the first missing id
        int missingId = R.id.ic_seat;
        ImageView seatIcon = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.ic_seat, view);
        if (seatIcon != null) {
            missingId = R.id.rl_main;
            RelativeLayout mainLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_main, view);
            if (mainLayout != null) {
                // The inflated root must be a RelativeLayout, and it is passed to the binding
                // twice.
                RelativeLayout root = (RelativeLayout) view;
                // Example: if ic_seat and rl_main are found but tv_seat is not, missingId is
                // tv_seat when the throw below runs.
                missingId = R.id.tv_seat;
                TextView seatText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_seat, view);
                if (seatText != null) {
                    androidx.browser.customtabs.g binding = new androidx.browser.customtabs.g((Object) root,
                            (Object) seatIcon, (Object) mainLayout, (Object) root, (Object) seatText, 6);
                    return new RelativeViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // A missing view is reported as a NullPointerException carrying the missing id's resource
        // name, rather than as a null holder.
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        // The count includes gap cells, since spaces are entries in the same list.
        return this.seats.size();
    }
}
