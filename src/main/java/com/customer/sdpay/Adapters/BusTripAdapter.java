/*
 * Binds a list of available bus trips to rows inflated from raw_bus. onCreateViewHolder inflates a
 * row, looks up each required child view and wraps them in a binding held by a RowHolder.
 * onBindViewHolder copies the trip's arrival and departure times, duration, seat counts, operator,
 * bus type and first fare into that binding, then attaches a click listener that carries the
 * holder and the trip. A null or empty value clears its view, so a recycled row never keeps text
 * from the trip it showed before.
 */
package com.customer.sdpay.Adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.AvailableBusListResponceModel;
import com.customer.sdpay.R;

import java.util.ArrayList;
import java.util.List;

public final class BusTripAdapter extends RecyclerView.Adapter {
   public androidx.appcompat.app.SharedListener rowBinding;
   /**
    * Raw list; onBindViewHolder casts each element to AvailableTrip, so an element of any other
    * type throws ClassCastException.
    */
   public final List trips;

   /**
    * The caller's list is stored, not copied, so later changes to it appear once the adapter is
    * notified.
    */
   public BusTripAdapter(ArrayList trips) {
      this.trips = trips;
   }

   // Turns "HHMM" or "HMM" into "HH:MM" / "H:MM"
   public static String formatTime(String time) {
      // Example: "0930" gives "09:30" and "930" gives "9:30"; other lengths, such as "12345",
      // return the text Invalid Time Format, which the row then shows. The input must not be null,
      // which is why onBindViewHolder checks TextUtils.isEmpty before calling.
      if (time.length() == 4) {
         return android.support.v4.media.AppHelpers.concat(time.substring(0, 2), ":", time.substring(2, 4));
      }
      if (time.length() == 3) {
         return android.support.v4.media.AppHelpers.concat(time.substring(0, 1), ":", time.substring(1, 3));
      }
      return "Invalid Time Format";
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      RowHolder holder = (RowHolder) viewHolder;
      AvailableBusListResponceModel.Data.AvailableTrip trip = (AvailableBusListResponceModel.Data.AvailableTrip) this.trips.get(position);
      boolean empty = TextUtils.isEmpty(trip.getArrivalTime());
      androidx.work.impl.BusTripRowBinding binding = holder.binding;
      if (!empty) {
         ((TextView) binding.i).setText(formatTime(trip.getArrivalTime()));
      } else {
         ((TextView) binding.i).setText("");
      }

      if (!TextUtils.isEmpty(trip.getDepartureTime())) {
         ((TextView) binding.h).setText(formatTime(trip.getDepartureTime()));
      } else {
         ((TextView) binding.h).setText("");
      }

      if (!TextUtils.isEmpty(trip.getDuration())) {
         ((TextView) binding.j).setText(trip.getDuration());
      } else {
         ((TextView) binding.j).setText("");
      }

      // Example: 12 available seats with 3 single seats reads "12 Seats (3 Single)". Only the
      // total is checked before the line is built.
      if (!TextUtils.isEmpty(trip.getAvailableSeats())) {
         ((TextView) binding.e)
                 .setText(trip.getAvailableSeats() + " Seats (" + trip.getAvailableSingleSeat() + " Single)");
      } else {
         ((TextView) binding.e).setText("");
      }

      if (!TextUtils.isEmpty(trip.getTravels())) {
         ((TextView) binding.f).setText(trip.getTravels());
      } else {
         ((TextView) binding.f).setText("");
      }

      if (!TextUtils.isEmpty(trip.getBusType())) {
         ((TextView) binding.g).setText(trip.getBusType());
      } else {
         ((TextView) binding.g).setText("");
      }

      // Only the first fare is shown, e.g. "₹ 850". A null or empty fare list clears the amount
      // view.
      if (trip.getFares() != null && trip.getFares().size() > 0) {
         ((TextView) binding.d).setText("\u20b9 " + trip.getFares().get(0).toString());
      } else {
         ((TextView) binding.d).setText("");
      }

      // A new listener is attached on every bind, so a tap on a recycled row carries the trip it
      // shows now.
      holder.itemView.setOnClickListener(new com.talnetro.checkout.sdk.TripRowClickListener(6, holder, trip));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row to the parent itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_bus, parent, false);
      // missingId is set before each lookup, so the first lookup that returns null is the view
      // named in the exception. For example, if tv_amount is absent, the message names tv_amount.
      int missingId = R.id.ll_seatav;
      LinearLayout seatLayout = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.ll_seatav, view);
      if (seatLayout != null) {
         missingId = R.id.ll_time;
         LinearLayout timeLayout = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.ll_time, view);
         if (timeLayout != null) {
            missingId = R.id.tv_amount;
            TextView amountView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_amount, view);
            if (amountView != null) {
               missingId = R.id.tv_avilable_seat;
               TextView seatsView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_avilable_seat, view);
               if (seatsView != null) {
                  missingId = R.id.tv_bus_name;
                  TextView busNameView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_bus_name, view);
                  if (busNameView != null) {
                     missingId = R.id.tv_bus_type;
                     TextView busTypeView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_bus_type, view);
                     if (busTypeView != null) {
                        missingId = R.id.tv_end;
                        TextView endView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_end, view);
                        if (endView != null) {
                           missingId = R.id.tv_start;
                           TextView startView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_start, view);
                           if (startView != null) {
                              missingId = R.id.tv_time;
                              TextView timeView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_time, view);
                              if (timeView != null) {
                                 // The layout's root must be a RelativeLayout, or this cast throws
                                 // ClassCastException.
                                 RelativeLayout root = (RelativeLayout) view;
                                 androidx.work.impl.BusTripRowBinding binding = new androidx.work.impl.BusTripRowBinding(root, seatLayout,
                                         timeLayout, amountView, seatsView, busNameView, busTypeView, endView, startView, timeView);
                                 return new RowHolder(this, binding);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after some lookup returned null; the resource name of missingId is added to
      // the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final int getItemCount() {
      return this.trips.size();
   }
}
