/*
 * Collects passenger contact details for the chosen bus seats and sends the seat block and booking
 * requests. onCreate checks and binds the layout's views, then reads the trip, route, seat and
 * fare data from Intent extras into public fields. It parses the bus_seat JSON into busSeats and
 * wires the back, add-passenger and proceed buttons to SeatPassengerClickListener. The static
 * blockTicket and bookTicket read those fields, show progress through a shared helper, and enqueue
 * requests answered by TicketCallback with ids 0 and 1. bookTicket sends referenceId and blockKey
 * as they stand, and onCreate leaves both as empty strings.
 */
package com.customer.sdpay.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Adapters.MultiTypeAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.ActivitySeatPassengerDetailsBinding;
import com.customer.sdpay.retrofit.ApiInterface;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;

import retrofit2.Call;

public class SeatPassengerDetailsActivity extends AppCompatActivity {
    public ActivitySeatPassengerDetailsBinding binding;
    public MultiTypeAdapter passengerAdapter;
    /**
     * The adapter is built around this same list object in onCreate, so whatever this list holds
     * is what the passenger list shows.
     */
    public final ArrayList passengers = new ArrayList();
    /**
     * These empty-string defaults last only until onCreate; getStringExtra returns null for a
     * missing extra, so each of these route and trip fields can be null afterwards.
     */
    public String formId = "";
    public String formName = "";
    public String toId = "";
    public String toName = "";
    public String travelDate = "";
    public String tripId = "";
    public String dropId = "";
    public String pickupId = "";

    /**
     * Created in onCreate and handed to the request helper by blockTicket and bookTicket, so
     * neither method should run before onCreate.
     */
    public ProgressDialog progressDialog;
    /**
     * Sent by blockTicket as "inventoryItems"; onCreate never assigns it, so it is sent empty
     * unless it is set first.
     */
    public String inventoryItems = "";
    /**
     * Sent by bookTicket as "refid" and "blockKey"; neither is assigned in onCreate.
     */
    public String referenceId = "";
    public String blockKey = "";
    /**
     * (double) 0.0f is exactly 0.0; onCreate replaces it with total_amount_fare, and bookTicket
     * sends it as base_fare.
     */
    public double baseFare = (double) 0.0f;
    /**
     * Replaced in onCreate by the total_amount extra and sent by bookTicket as "amount".
     */
    public double totalAmount = (double) 0.0f;
    /**
     * Taken from total_seat, defaulting to 0 when the extra is absent.
     */
    public int totalSeats = 0;
    /**
     * Replaced by the parsed bus_seat list when that extra is non-empty; otherwise it stays this
     * empty list.
     */
    public ArrayList busSeats = new ArrayList();

    public static final int INITIAL_VALUE = 0;

    public SeatPassengerDetailsActivity() {
        super();
    }

    /**
     * Static and given the activity, so any holder of that activity can trigger it; formId and
     * toId are sent as source and destination, and pickupId and dropId as the boarding and
     * dropping points.
     */
    public static void blockTicket(SeatPassengerDetailsActivity parent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("availableTripId", parent.tripId);
        params.put("boardingPointId", parent.pickupId);
        params.put("droppingPointId", parent.dropId);
        params.put("source", parent.formId);
        params.put("destination", parent.toId);
        params.put("inventoryItems", parent.inventoryItems);
        // Booking type, payment mode and service charge are fixed values, not taken from the
        // activity.
        params.put("bookingType", "STANDARD");
        params.put("paymentMode", "CASH");
        params.put("serviceCharge", "0");
        // Home.loginId is static; if it is null, the map simply holds a null value for login_id.
        params.put("login_id", Home.loginId);

        Iterator<String> keys = params.keySet().iterator();

        while (keys.hasNext()) {
            String key = keys.next();
            String value = params.get(key);
        }
        // The activity's progress dialog and the interface class go to
        // AppHelpers.showProgressAndCreate, and the ApiInterface it returns makes the request.
        ApiInterface apiInterface = android.support.v4.media.AppHelpers.showProgressAndCreate(parent.progressDialog, ApiInterface.class);
        Call response = apiInterface.Getblockticket(Home.authParams, params);
        // TicketCallback gets id 0 here and 1 in bookTicket, so one class handles both responses,
        // told apart by that id.
        response.enqueue(new TicketCallback(parent, 0));

    }

    /**
     * Sends the booking for a seat block already made, using the activity's referenceId, blockKey,
     * fares and the contact fields as typed at call time.
     */
    public static void bookTicket(SeatPassengerDetailsActivity parent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("refid", parent.referenceId);
        // Doubles become strings through String.valueOf, so a total of 450 is sent as "450.0";
        // base_fare below is formatted the same way.
        params.put("amount", String.valueOf(parent.totalAmount));
        params.put("base_fare", String.valueOf(parent.baseFare));
        params.put("blockKey", parent.blockKey);
        // Phone and email are trimmed, so leading or trailing spaces are not sent; an empty field
        // is sent as "".
        params.put("passenger_phone", parent.binding.mobileInput.getText().toString().trim());
        params.put("passenger_email", parent.binding.emailInput.getText().toString().trim());
        params.put("login_id", Home.loginId);

        Iterator<String> keys = params.keySet().iterator();

        while (keys.hasNext()) {
            String key = keys.next();
            String value = params.get(key);
        }

        ApiInterface apiInterface = android.support.v4.media.AppHelpers.showProgressAndCreate(parent.progressDialog, ApiInterface.class);
        Call response = apiInterface.Getbookticket(Home.authParams, params);
        // Enqueued asynchronously; the response arrives in TicketCallback with id 1.
        response.enqueue(new TicketCallback(parent, 1));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the content view is set.
        EdgeToEdge.enable(this);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);

        // Each required view is looked up in turn; the id of the first missing one is reported.
        View view = getLayoutInflater().inflate(R.layout.activity_seat_passenger_details, null, false);
        // For example, if edtemail and edtmobileno exist but iv_back does not, missingId is
        // R.id.iv_back when the loop of checks stops.
        int missingId = R.id.edtemail;
        EditText edtEmail = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtemail, view);
        if (edtEmail != null) {
            missingId = R.id.edtmobileno;
            EditText edtMobileNo = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtmobileno, view);
            if (edtMobileNo != null) {
                missingId = R.id.iv_back;
                ImageView ivBack = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_back, view);
                if (ivBack != null) {
                    missingId = R.id.ll_email;
                    // ll_email is only checked for presence; it is not kept or passed to the
                    // binding.
                    if ((LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.ll_email, view) != null) {
                        missingId = R.id.ll_name;
                        LinearLayout llName = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.ll_name, view);
                        if (llName != null) {
                            // The root is cast to RelativeLayout and passed twice to the binding
                            // constructor: first as the root and again in the view list.
                            RelativeLayout root = (RelativeLayout) view;
                            missingId = R.id.rcvlist;
                            RecyclerView rcvList = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rcvlist, view);
                            if (rcvList != null) {
                                missingId = R.id.rl_bottom_btn;
                                RelativeLayout rlBottomBtn = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_bottom_btn,
                                        view);
                                if (rlBottomBtn != null) {
                                    missingId = R.id.rl_toolbar;
                                    RelativeLayout rlToolbar = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_toolbar,
                                            view);
                                    if (rlToolbar != null) {
                                        missingId = R.id.rl_user_details;
                                        LinearLayout rlUserDetails = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_user_details,
                                                view);
                                        if (rlUserDetails != null) {
                                            missingId = R.id.tv_add_passenger;
                                            TextView tvAddPassenger = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_add_passenger,
                                                    view);
                                            if (tvAddPassenger != null) {
                                                missingId = R.id.tv_date_time;
                                                TextView tvDateTime = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_date_time,
                                                        view);
                                                if (tvDateTime != null) {
                                                    missingId = R.id.tv_date_time_address;
                                                    TextView tvDateTimeAddress = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_date_time_address,
                                                            view);
                                                    if (tvDateTimeAddress != null) {
                                                        missingId = R.id.tv_name;
                                                        TextView tvName = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_name,
                                                                view);
                                                        if (tvName != null) {
                                                            missingId = R.id.tv_proceed;
                                                            TextView tvProceed = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_proceed,
                                                                    view);
                                                            if (tvProceed != null) {
                                                                missingId = R.id.tv_seat_name;
                                                                TextView tvSeatName = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_seat_name,
                                                                        view);
                                                                if (tvSeatName != null) {
                                                                    missingId = R.id.tv_seat_passenger_title;
                                                                    TextView tvSeatPassengerTitle = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_seat_passenger_title,
                                                                            view);
                                                                    if (tvSeatPassengerTitle != null) {
                                                                        missingId = R.id.tv_seat_price;
                                                                        TextView tvSeatPrice = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_seat_price,
                                                                                view);
                                                                        if (tvSeatPrice != null) {
                                                                            missingId = R.id.view_line;
                                                                            View viewLine = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.view_line,
                                                                                    view);
                                                                            if (viewLine != null) {
                                                                                // Views are passed in a fixed positional order;
                                                                                // reordering these arguments would attach views to
                                                                                // the wrong binding fields.
                                                                                this.binding = new ActivitySeatPassengerDetailsBinding(root,
                                                                                        edtEmail, edtMobileNo, ivBack, llName, root,
                                                                                        rcvList, rlBottomBtn, rlToolbar, rlUserDetails,
                                                                                        tvAddPassenger, tvDateTime, tvDateTimeAddress,
                                                                                        tvName, tvProceed, tvSeatName,
                                                                                        tvSeatPassengerTitle, tvSeatPrice, viewLine);
                                                                                setContentView(root);
                                                                                // R.id.main can be found only after setContentView;
                                                                                // the EdgeToEdgeInsetsListener, built with 6,
                                                                                // handles window insets for it.
                                                                                View mainView = this.findViewById(R.id.main);
                                                                                com.talnetro.checkout.sdk.adapters.EdgeToEdgeInsetsListener insetsListener = new com.talnetro.checkout.sdk.adapters.EdgeToEdgeInsetsListener(6);
                                                                                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
                                                                                // LinearLayoutManager defaults to a vertical list.
                                                                                this.binding.passengerRecycler.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
                                                                                // The adapter receives the passengers field itself,
                                                                                // plus the integer 0, so changes to that list are
                                                                                // what the adapter displays.
                                                                                this.passengerAdapter = new MultiTypeAdapter(this.getApplicationContext(), this.passengers, 0);
                                                                                this.binding.passengerRecycler.setAdapter(this.passengerAdapter);
                                                                                // A missing extra gives null, which replaces the
                                                                                // empty-string default of each of these fields.
                                                                                this.formId = this.getIntent().getStringExtra("form_id");
                                                                                this.formName = this.getIntent().getStringExtra("form_name");
                                                                                this.toId = this.getIntent().getStringExtra("to_id");
                                                                                this.toName = this.getIntent().getStringExtra("to_name");
                                                                                this.travelDate = this.getIntent().getStringExtra("travel_date");
                                                                                this.getIntent().getStringExtra("bus_name");
                                                                                this.tripId = this.getIntent().getStringExtra("id");
                                                                                this.dropId = this.getIntent().getStringExtra("drop_id");
                                                                                this.pickupId = this.getIntent().getStringExtra("pickup_id");
                                                                                this.getIntent().getStringExtra("drop_name");
                                                                                this.getIntent().getStringExtra("pickup_name");
                                                                                // The seat list arrives as a JSON string, parsed
                                                                                // below.
                                                                                String busSeat = this.getIntent().getStringExtra("bus_seat");
                                                                                // Missing numeric extras fall back to 0 and 0.0.
                                                                                this.totalSeats = this.getIntent().getIntExtra("total_seat", 0);
                                                                                // total_amount_fare fills baseFare and total_amount
                                                                                // fills totalAmount; bookTicket later sends them as
                                                                                // base_fare and amount.
                                                                                this.baseFare = this.getIntent().getDoubleExtra("total_amount_fare", (double) 0.0F);
                                                                                this.totalAmount = this.getIntent().getDoubleExtra("total_amount", (double) 0.0F);
                                                                                this.progressDialog = new ProgressDialog(this);
                                                                                // Neither back nor a touch outside can close the
                                                                                // dialog, so only code can dismiss it.
                                                                                this.progressDialog.setCancelable(false);
                                                                                this.progressDialog.setCanceledOnTouchOutside(false);
                                                                                this.progressDialog.setMessage("Loading...");
                                                                                // Parsing is skipped for a null or empty bus_seat,
                                                                                // leaving busSeats empty; malformed JSON makes Gson
                                                                                // throw, and nothing here catches it.
                                                                                if (!TextUtils.isEmpty((CharSequence) busSeat)) {
                                                                                    Gson gson = new Gson();
                                                                                    // Gson takes the generic list type from
                                                                                    // GsonTypeTokenHolder to decide what each element
                                                                                    // becomes.
                                                                                    Type type = (new GsonTypeTokenHolder()).getType();
                                                                                    ArrayList list = (ArrayList) gson.fromJson(busSeat, type);
                                                                                    Objects.toString(list);
                                                                                    System.out.println("JSON String to ArrayList: " + String.valueOf(list));
                                                                                    // The parsed list replaces the initial empty list.
                                                                                    this.busSeats = list;

                                                                                }
                                                                                // All three buttons share
                                                                                // SeatPassengerClickListener: id 1 for back, 0 for
                                                                                // add passenger and 2 for proceed (set further
                                                                                // down).
                                                                                this.binding.backButton.setOnClickListener((new SeatPassengerClickListener(this, 1)));
                                                                                this.binding.addPassengerButton.setOnClickListener((new SeatPassengerClickListener(this, 0)));
                                                                                // travel_date is read as yyyy-MM-dd and reformatted
                                                                                // twice, to day and short month (dd MMM) and to
                                                                                // short weekday (EEE), shown on two lines.
                                                                                if (!TextUtils.isEmpty((CharSequence) this.travelDate)) {
                                                                                    String convertedDate = AppUtils.reformatDate(this.travelDate, "yyyy-MM-dd", "dd MMM");
                                                                                    String dayName = AppUtils.reformatDate(this.travelDate, "yyyy-MM-dd", "EEE");
                                                                                    this.binding.dateText.setText(convertedDate + "\n" + dayName);
                                                                                } else {
                                                                                    this.binding.dateText.setText("");
                                                                                }
                                                                                // The route is shown as "From -> To" only when both
                                                                                // names are non-empty; otherwise the text is
                                                                                // cleared.
                                                                                if (!TextUtils.isEmpty((CharSequence) this.formName) && !TextUtils.isEmpty((CharSequence) this.toName)) {
                                                                                    this.binding.routeText.setText(this.formName + " -> " + this.toName);
                                                                                } else {
                                                                                    this.binding.routeText.setText("");
                                                                                }
                                                                                this.binding.proceedButton.setOnClickListener(new SeatPassengerClickListener(this, 2));
                                                                                // Returning skips the throw below, which runs only
                                                                                // when a lookup failed.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name of the first missing view, and the throw
        // stops onCreate so the activity fails to start.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
