/*
 * Inflates the bus seat layout and binds its views into one holder. inflate builds the view tree,
 * optionally adds it to a parent and hands the root to bind. bind looks up all eighteen child
 * views by id through require, which throws with the id's resource name when one is absent, then
 * calls the private constructor. Because that constructor is private, inflate and bind are the
 * only ways to get an instance, and getRoot returns the tree they worked on.
 */
package com.customer.sdpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

/**
 * Holds the views of the bus seat screen (layout activity_select_seat, root id main). The toggle
 * switchType picks one of three panels: firstLayout (the seat decks), secondLayout (the pick-up
 * points, the same view as llPickupPoint) and thirdLayout (the drop points, the same view as
 * llDropPoint).
 */
public final class ActivitySelectSeatBinding {
    /**
     * The view bind was given, not a child looked up by id; callers reach it only through getRoot.
     */
    private final View rootView;

    public final ImageView ivBack;

    /**
     * Filled from the ll_seats view.
     */
    public final LinearLayout firstLayout;

    public final LinearLayout llPickupPoint;

    /**
     * The same object as llPickupPoint, since both fields are set from one argument; either name
     * reaches the same view.
     */
    public final LinearLayout secondLayout;

    public final LinearLayout llDropPoint;

    /**
     * The same object as llDropPoint, assigned from the same argument.
     */
    public final LinearLayout thirdLayout;

    public final RecyclerView rcvlist1;

    public final RecyclerView rcvlist1Upper;

    public final RelativeLayout rlBottomBtn;

    public final RelativeLayout rlUpperDeck;

    public final RecyclerView rvBoardingPoints;

    public final RecyclerView rvDroppingPoints;

    public final ToggleSwitch switchType;

    public final TextView tvDateTime;

    public final TextView tvDateTimeAddress;

    public final TextView tvName;

    public final TextView tvNoRecord;

    public final TextView tvProceed;

    public final TextView tvSeatName;

    public final TextView tvSeatPrice;

    /**
     * Takes two view arguments fewer than there are view fields, because secondLayout and
     * thirdLayout reuse llPickupPoint and llDropPoint.
     */
    private ActivitySelectSeatBinding(View rootView, ImageView ivBack, LinearLayout llSeats,
            LinearLayout llPickupPoint, LinearLayout llDropPoint, RecyclerView rcvlist1,
            RecyclerView rcvlist1Upper, RelativeLayout rlBottomBtn, RelativeLayout rlUpperDeck,
            RecyclerView rvBoardingPoints, RecyclerView rvDroppingPoints, ToggleSwitch switchType,
            TextView tvDateTime, TextView tvDateTimeAddress, TextView tvName, TextView tvNoRecord,
            TextView tvProceed, TextView tvSeatName, TextView tvSeatPrice) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.firstLayout = llSeats;
        this.llPickupPoint = llPickupPoint;
        this.secondLayout = llPickupPoint;
        this.llDropPoint = llDropPoint;
        this.thirdLayout = llDropPoint;
        this.rcvlist1 = rcvlist1;
        this.rcvlist1Upper = rcvlist1Upper;
        this.rlBottomBtn = rlBottomBtn;
        this.rlUpperDeck = rlUpperDeck;
        this.rvBoardingPoints = rvBoardingPoints;
        this.rvDroppingPoints = rvDroppingPoints;
        this.switchType = switchType;
        this.tvDateTime = tvDateTime;
        this.tvDateTimeAddress = tvDateTimeAddress;
        this.tvName = tvName;
        this.tvNoRecord = tvNoRecord;
        this.tvProceed = tvProceed;
        this.tvSeatName = tvSeatName;
        this.tvSeatPrice = tvSeatPrice;
    }

    /**
     * Returns the view bind received, which inflate may already have added to a parent.
     */
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no container to resolve
     * against and the view is not attached anywhere.
     */
    public static ActivitySelectSeatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySelectSeatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attachToParent is true, so the parent's layout
        // params still apply, while the returned view is the layout's root rather than the parent;
        // the add happens explicitly below.
        View root = inflater.inflate(R.layout.activity_select_seat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child view throws only after the root
        // is already in the parent.
        return bind(root);
    }

    /** Looks every view up under root; the first one missing is reported by its resource name. */
    public static ActivitySelectSeatBinding bind(View root) {
        // Arguments are evaluated left to right, so require throws on the first absent id in this
        // order and no partly built binding is returned. A present id of the wrong view type fails
        // in the cast with ClassCastException instead.
        return new ActivitySelectSeatBinding(root,
                (ImageView) require(R.id.iv_back, root),
                (LinearLayout) require(R.id.ll_seats, root),
                (LinearLayout) require(R.id.ll_pickup_point, root),
                (LinearLayout) require(R.id.ll_drop_point, root),
                (RecyclerView) require(R.id.rcvlist1, root),
                (RecyclerView) require(R.id.rcvlist1_upper, root),
                (RelativeLayout) require(R.id.rl_bottom_btn, root),
                (RelativeLayout) require(R.id.rl_upper_deck, root),
                (RecyclerView) require(R.id.rv_boarding_points, root),
                (RecyclerView) require(R.id.rv_dropping_points, root),
                (ToggleSwitch) require(R.id.switch_type, root),
                (TextView) require(R.id.tv_date_time, root),
                (TextView) require(R.id.tv_date_time_address, root),
                (TextView) require(R.id.tv_name, root),
                (TextView) require(R.id.tv_no_record, root),
                (TextView) require(R.id.tv_proceed, root),
                (TextView) require(R.id.tv_seat_name, root),
                (TextView) require(R.id.tv_seat_price, root));
    }

    /**
     * Returns the child of root with the given id, or throws NullPointerException when the lookup
     * yields null.
     */
    private static View require(int id, View root) {
        View view = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (view == null) {
            // getResourceName turns the int id into its full package:type/entry name, so the
            // message names the view the layout lacks rather than a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
