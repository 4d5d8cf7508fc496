/*
 * Holds the views of the bus passenger details screen; a caller passes each view to the
 * constructor and reads the public final fields afterwards. Several arguments are stored under new
 * names, so a field's name often differs from the argument it came from.
 */
package com.customer.sdpay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the bus passenger details screen (layout activity_seat_passenger_details).
 * The root RelativeLayout (id rl_main) is also kept as mainLayout. edtemail is emailInput,
 * edtmobileno mobileInput.
 */
public final class ActivitySeatPassengerDetailsBinding {
    public final RelativeLayout root;

    public final EditText emailInput;

    public final EditText mobileInput;

    public final ImageView backButton;

    public final LinearLayout llName;

    /**
     * Taken from the rlMain argument, which is a separate parameter from root; the two are the
     * same view only if the caller passes the same object for both.
     */
    public final RelativeLayout mainLayout;

    /**
     * Filled from the rcvList argument.
     */
    public final RecyclerView passengerRecycler;

    public final RelativeLayout rlBottomBtn;

    public final RelativeLayout rlToolbar;

    /**
     * A LinearLayout despite the rl prefix.
     */
    public final LinearLayout rlUserDetails;

    public final TextView addPassengerButton;

    public final TextView dateText;

    /**
     * Filled from tvDateTimeAddress, while dateText comes from tvDateTime; the two are easy to
     * confuse.
     */
    public final TextView routeText;

    public final TextView tvName;

    /**
     * Filled from the tvProceed argument.
     */
    public final TextView proceedButton;

    public final TextView tvSeatName;

    public final TextView tvSeatPassengerTitle;

    public final TextView tvSeatPrice;

    public final View viewLine;

    /**
     * Parameters follow the layout's own names while fields use the new ones; the assignments
     * below map each argument to its field, so a new view needs a parameter, a field and an
     * assignment.
     */
    public ActivitySeatPassengerDetailsBinding(RelativeLayout root, EditText edtEmail,
            EditText edtMobileNo, ImageView ivBack, LinearLayout llName, RelativeLayout rlMain,
            RecyclerView rcvList, RelativeLayout rlBottomBtn, RelativeLayout rlToolbar,
            LinearLayout rlUserDetails, TextView tvAddPassenger, TextView tvDateTime,
            TextView tvDateTimeAddress, TextView tvName, TextView tvProceed, TextView tvSeatName,
            TextView tvSeatPassengerTitle, TextView tvSeatPrice, View viewLine) {
        this.root = root;
        this.emailInput = edtEmail;
        this.mobileInput = edtMobileNo;
        this.backButton = ivBack;
        this.llName = llName;
        this.mainLayout = rlMain;
        this.passengerRecycler = rcvList;
        this.rlBottomBtn = rlBottomBtn;
        this.rlToolbar = rlToolbar;
        this.rlUserDetails = rlUserDetails;
        this.addPassengerButton = tvAddPassenger;
        this.dateText = tvDateTime;
        this.routeText = tvDateTimeAddress;
        this.tvName = tvName;
        this.proceedButton = tvProceed;
        this.tvSeatName = tvSeatName;
        this.tvSeatPassengerTitle = tvSeatPassengerTitle;
        this.tvSeatPrice = tvSeatPrice;
        this.viewLine = viewLine;
    }
}

