/*
 * Handles clicks on the seat passenger details screen, with an integer fixed at construction
 * choosing one of three actions: showing a full-width dialog at the bottom of the screen to add a
 * passenger, closing the screen, or submitting. Submitting reads the activity's passenger list,
 * contact fields, booked seats and ids, and validates them. It then builds one ticket entry per
 * seat, fills in the selected passengers by position, stores the entries on the activity as JSON
 * and requests boarding points. The response goes to a BoardingPointCallback bound to the same
 * activity, so all shared state lives on that activity.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.Model.AvailableSeatResponce;
import com.customer.sdpay.Model.BusTicketSendDetailsDataArray;
import com.customer.sdpay.Model.PassengerData;
import com.customer.sdpay.Model.PassengerDetailsModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Keeps no state of its own beyond its two final fields, so the same instance can handle repeated
 * clicks.
 */
public final class SeatPassengerClickListener implements View.OnClickListener {
    /**
     * 0 opens the add-passenger dialog, 1 finishes the activity, and any other value, including
     * negatives, submits the details.
     */
    public final int listenerType;
    /**
     * Supplies everything read on submit (passengers, busSeats, totalSeats, tripId, pickupId,
     * toName, binding) and receives the stored JSON and the request result.
     */
    public final SeatPassengerDetailsActivity activity;

    /**
     * The second argument becomes listenerType and no value is rejected, since unknown values fall
     * through to the submit path.
     */
    public SeatPassengerClickListener(SeatPassengerDetailsActivity activity, int i) {
        this.listenerType = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.listenerType;
        SeatPassengerDetailsActivity seatPassengerDetailsActivity = this.activity;
        // 0: add passenger dialog, 1: close screen, otherwise: submit passenger details
        switch (type) {
            case 0:
                seatPassengerDetailsActivity.getClass();
                Dialog dialog = new Dialog(seatPassengerDetailsActivity);
                dialog.setContentView(R.layout.dialog_add_passenger);
                dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // The dialog sits full-width at
                // the bottom of the screen.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(attributes);
                RadioButton radioButton = (RadioButton) dialog.findViewById(R.id.rdo_male);
                RadioButton radioButton2 = (RadioButton) dialog.findViewById(R.id.rdo_female);
                EditText editText = (EditText) dialog.findViewById(R.id.edtname);
                EditText editText2 = (EditText) dialog.findViewById(R.id.edtage);
                // The add button's listener is given the activity, the name and age fields, the
                // male radio button and the dialog, so it can read the entries and act on the
                // dialog.
                Button button = (Button) dialog.findViewById(R.id.btnadd);
                ((Button) dialog.findViewById(R.id.btncancel)).setOnClickListener(new DismissClickListener(dialog, 0));
                button.setOnClickListener(new com.talnetro.checkout.sdk.AddPassengerClickListener(seatPassengerDetailsActivity, editText, editText2, radioButton, dialog));
                dialog.show();
                // Tapping outside the dialog or pressing back dismisses it without adding anyone.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                return;
            case 1:
                seatPassengerDetailsActivity.finish();
                return;
            default:
                seatPassengerDetailsActivity.getClass();
                // Starts true so that every failing branch below leaves it set, and only the final
                // else can clear it.
                boolean hasError = true;
                ArrayList<BusTicketSendDetailsDataArray> ticketDetails = new ArrayList<>();
                ArrayList selectedPassengers = new ArrayList();
                // Collects only the passengers flagged as selected, in list order, and that order
                // later decides which seat each one gets.
                int index = 0;
                while (true) {
                    ArrayList passengers = seatPassengerDetailsActivity.passengers;
                    if (index >= passengers.size()) {
                        break;
                    }
                    if (((PassengerDetailsModel) passengers.get(index)).isSelect()) {
                        selectedPassengers.add((PassengerDetailsModel) passengers.get(index));
                    }
                    index++;
                }
                String string = seatPassengerDetailsActivity.getString(R.string.txt_reqfield);
                boolean isEmpty = TextUtils.isEmpty(seatPassengerDetailsActivity.binding.mobileInput.getText().toString().trim());
                boolean mobileMissing;
                if (isEmpty) {
                    seatPassengerDetailsActivity.binding.mobileInput.setError(string);
                    ((LinearLayout) seatPassengerDetailsActivity.binding.mobileInput.getParent()).setBackground(ContextCompat.getDrawable(seatPassengerDetailsActivity, R.drawable.edt_bck_red));
                    mobileMissing = true;
                } else {
                    mobileMissing = false;
                }
                // Only the first failing check is flagged: the email is not checked while the
                // mobile number is invalid. An empty number also fails this length check, so its
                // error text becomes the valid-number message set here.
                if (seatPassengerDetailsActivity.binding.mobileInput.getText().toString().trim().length() != 10) {
                    seatPassengerDetailsActivity.binding.mobileInput.setError("Please Enter Valid Mobile No.");
                    ((LinearLayout) seatPassengerDetailsActivity.binding.mobileInput.getParent()).setBackground(ContextCompat.getDrawable(seatPassengerDetailsActivity, R.drawable.edt_bck_red));
                } else if (TextUtils.isEmpty(seatPassengerDetailsActivity.binding.emailInput.getText().toString().trim())) {
                    seatPassengerDetailsActivity.binding.emailInput.setError(string);
                    ((LinearLayout) seatPassengerDetailsActivity.binding.emailInput.getParent()).setBackground(ContextCompat.getDrawable(seatPassengerDetailsActivity, R.drawable.edt_bck_red));
                } else {
                    // Reached only with a 10-character number and a non-empty email, where
                    // mobileMissing is false, so submission continues. The check counts
                    // characters, not digits: "9876543210" passes and "98765" stops here.
                    hasError = mobileMissing;
                }
                if (hasError) {
                    return;
                }
                // The selected count must match exactly: with 2 seats booked, selecting 1 or 3
                // passengers shows the toast and sends nothing.
                if (selectedPassengers.size() != seatPassengerDetailsActivity.totalSeats) {
                    Toast.makeText(seatPassengerDetailsActivity.getApplicationContext(), "Please Select Total Passenger Equal To Total Seat", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each seat first gets an entry with an empty PassengerData, carrying its name,
                // fare, service tax, operator charge and ladies-seat flag in busSeats order.
                for (int seatIndex = 0; seatIndex < seatPassengerDetailsActivity.busSeats.size(); seatIndex++) {
                    ticketDetails.add(new BusTicketSendDetailsDataArray(((AvailableSeatResponce.Data.Seat) seatPassengerDetailsActivity.busSeats.get(seatIndex)).getName(), ((AvailableSeatResponce.Data.Seat) seatPassengerDetailsActivity.busSeats.get(seatIndex)).getFare(), ((AvailableSeatResponce.Data.Seat) seatPassengerDetailsActivity.busSeats.get(seatIndex)).getServiceTaxAbsolute(), ((AvailableSeatResponce.Data.Seat) seatPassengerDetailsActivity.busSeats.get(seatIndex)).getOperatorServiceChargeAbsolute(), ((AvailableSeatResponce.Data.Seat) seatPassengerDetailsActivity.busSeats.get(seatIndex)).getLadiesSeat(), new PassengerData()));
                }
                // Passenger i is written into ticket entry i, so the i-th selected passenger takes
                // the i-th seat. This needs ticketDetails to hold at least as many entries as
                // there are selected passengers.
                for (int passengerIndex = 0; passengerIndex < selectedPassengers.size(); passengerIndex++) {
                    if (((PassengerDetailsModel) selectedPassengers.get(passengerIndex)).isSelect()) {
                        String title = "";
                        String gender = "";
                        // A gender of "1" gives Mr/MALE, any other non-empty value gives
                        // Ms/FEMALE, and a null or empty gender leaves both title and gender as
                        // empty strings.
                        if (!TextUtils.isEmpty(((PassengerDetailsModel) selectedPassengers.get(passengerIndex)).getGender())) {
                            if (((PassengerDetailsModel) selectedPassengers.get(passengerIndex)).getGender().equalsIgnoreCase("1")) {
                                title = "Mr";
                                gender = "MALE";
                            } else {
                                title = "Ms";
                                gender = "FEMALE";
                            }
                        }
                        // All passengers share the mobile number, the email, toName and the fixed
                        // "Pancard" value. The last argument is the 1-based position, for example
                        // "1" for the first selected passenger.
                        PassengerData passengerData = new PassengerData(((PassengerDetailsModel) selectedPassengers.get(passengerIndex)).getName(), androidx.core.widget.UiHelpers.trimmedText(seatPassengerDetailsActivity.binding.mobileInput), title, androidx.core.widget.UiHelpers.trimmedText(seatPassengerDetailsActivity.binding.emailInput), ((PassengerDetailsModel) selectedPassengers.get(passengerIndex)).getAge(), gender, seatPassengerDetailsActivity.toName, "Pancard", android.support.v4.media.AppHelpers.concat("8s4894859", passengerIndex), String.valueOf(passengerIndex + 1));
                        ticketDetails.get(passengerIndex).setPassenger(passengerData);
                    }
                }
                // The JSON is stored before the network check, so it stays on the activity even
                // when no request is sent.
                seatPassengerDetailsActivity.inventoryItems = new Gson().toJson(ticketDetails);
                // Without a network connection the method returns with no message and no request.
                if (AppUtils.isNetworkAvailable(seatPassengerDetailsActivity)) {
                    // The request body carries the trip id, the pickup point id under the key
                    // bpId, and the logged-in user's id taken from Home.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("trip_id", seatPassengerDetailsActivity.tripId);
                    hashMap.put("bpId", seatPassengerDetailsActivity.pickupId);
                    hashMap.put("login_id", Home.loginId);
                    for (String key : hashMap.keySet()) {
                        hashMap.get(key);
                    }
                    // The helper gets the activity's progress dialog and ApiInterface, and the
                    // returned client's GetboardingPoint call is queued with enqueue, so onClick
                    // returns before the response arrives.
                    android.support.v4.media.AppHelpers.showProgressAndCreate(seatPassengerDetailsActivity.progressDialog, ApiInterface.class).GetboardingPoint(Home.authParams, hashMap).enqueue(new BoardingPointCallback(seatPassengerDetailsActivity));
                    return;
                }
                return;
        }
    }
}
