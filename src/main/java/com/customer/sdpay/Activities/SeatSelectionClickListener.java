/*
 * Click handler for the seat selection screen. Mode 0 closes the screen; any other mode checks the
 * choice and moves on to passenger details. The drop point, pickup point and seat names are
 * checked in that order, and the first empty one stops the click with a toast. When all three are
 * set, the seats flagged for current booking are gathered from the lower list and, if present, the
 * upper list. They are serialized to JSON with Gson and passed to SeatPassengerDetailsActivity
 * along with the trip, route, count and fares.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.customer.sdpay.Model.AvailableSeatResponce;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class SeatSelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectSeatActivity activity;

    public SeatSelectionClickListener(SelectSeatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SelectSeatActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                String code = activity.ZERO_VALUE;
                activity.finish();
                break;
            default:
                // TextUtils.isEmpty treats null and "" the same way, so an id that was never set
                // is caught as well.
                if (TextUtils.isEmpty(activity.drop_id)) {
                    Toast.makeText(activity.getApplicationContext(), "Please Drop Point", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activity.pick_id)) {
                    Toast.makeText(activity.getApplicationContext(), "Please Pickup Point", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activity.selectedSeatNames)) {
                    Toast.makeText(activity.getApplicationContext(), "Please Select Seat", Toast.LENGTH_SHORT).show();
                } else {
                    // Collect the seats marked for booking from both decks
                    ArrayList bookedSeats = new ArrayList();
                    int index = 0;

                    // Only seats whose isSetCurrentBook is true are copied. For example, lower [A1
                    // booked, A2 not] plus upper [B1 booked] gives [A1, B1], with the lower seats
                    // first.
                    for (; index < activity.selectedLowerSeats.size(); ++index) {
                        if (((AvailableSeatResponce.Data.Seat) activity.selectedLowerSeats.get(index)).isSetCurrentBook()) {
                            bookedSeats.add((AvailableSeatResponce.Data.Seat) activity.selectedLowerSeats.get(index));
                        }
                    }

                    // The upper list is checked for null and for being empty before use, while the
                    // lower list is read without such a check.
                    if (activity.selectedUpperSeats != null && activity.selectedUpperSeats.size() > 0) {
                        index = 0;

                        for (; index < activity.selectedUpperSeats.size(); ++index) {
                            if (((AvailableSeatResponce.Data.Seat) activity.selectedUpperSeats.get(index)).isSetCurrentBook()) {
                                bookedSeats.add((AvailableSeatResponce.Data.Seat) activity.selectedUpperSeats.get(index));
                            }
                        }
                    }

                    // The seats travel as one JSON string under bus_seat, so the receiving screen
                    // reads them back from JSON.
                    String seatsJson = (new Gson()).toJson(bookedSeats);
                    activity.startActivity((new Intent(activity, SeatPassengerDetailsActivity.class)).putExtra("form_id", activity.formId).putExtra("form_name", activity.formName).putExtra("to_id", activity.toId).putExtra("to_name", activity.toName).putExtra("travel_date", activity.travelDate).putExtra("id", activity.tripId).putExtra("bus_name", activity.busName).putExtra("drop_id", activity.drop_id).putExtra("pickup_id", activity.pick_id).putExtra("total_seat", activity.selectedCount).putExtra("total_amount_fare", activity.totalBaseFare).putExtra("total_amount", activity.totalFare).putExtra("bus_seat", seatsJson));
                }
        }
    }
}
