/*
 * Shows one company's details screen: name, address, contact number, services, a colored rating, a
 * logo, today's opening status and a map. The constructor passes in every value as a string, and
 * onCreateView binds them to the layout. onCreateView also parses the comma-separated hours into
 * today's status plus two multi-line texts, one of day names and one of times, kept in fields. It
 * ends by asking the child map fragment for its map, and onMapReady then places the company marker
 * and fits the camera to the company and user positions. ContactActionClickListener instances,
 * told apart by an integer code, handle the clicks.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class CompanyDetailsFragment extends Fragment implements OnMapReadyCallback {
    public Button buyButton;
    public Button callButton;
    public TextView distanceNameText;
    public TextView distanceText;
    public ImageView directionsButton;
    public ImageView directionsImageView;
    public Dialog dialog;
    public String distance = "";
    public TextView hoursText;
    public LinearLayout hoursLayout;
    /**
     * Built in onCreateView with one title-cased day name per hours entry, each followed by a
     * blank line; if it stays empty the hours row is hidden.
     */
    public String hoursSummary = "";
    public final String hoursData;
    /**
     * Grows alongside hoursSummary, getting one "open - close" range, "Closed" or blank entry for
     * each day.
     */
    public String hoursDetails = "";
    /**
     * Today's status text shown in hoursText; reset to empty at the start of the hours loop.
     */
    public String openStatus;
    /**
     * Expected as "latitude,longitude" and split on the comma in onMapReady.
     */
    public String location = "";
    public GoogleMap googleMap;
    public SupportMapFragment mapFragment;

    public final String logoUrl;
    public ImageView logoImageView;
    public final String mobile;
    public TextView mobileText;
    public TextView nameText;
    public final String address;
    public final String companyName;

    public TextView ratingText;
    /**
     * Kept as text and parsed with Double.parseDouble in onCreateView, so it must hold a number.
     */
    public final String rating;

    public final String services;
    public TextView servicesText;

    public CompanyDetailsFragment() {
        // Every text is empty and the rating is "0", which parses to below 0.1 and so hides the
        // rating view.
        this("", "", "", "", "", "", "", "", "0");
    }

    public CompanyDetailsFragment(String location, String companyName, String address, String hoursData, String logoUrl, String mobile, String distance, String services, String rating) {
        this.location = location;
        this.companyName = companyName;
        this.address = address;
        this.hoursData = hoursData;
        this.mobile = mobile;
        this.logoUrl = logoUrl;
        this.distance = distance;
        this.services = services;
        this.rating = rating;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_productexplorer, viewGroup, false);
        this.nameText = (TextView) inflate.findViewById(R.id.txtcompname);
        this.distanceNameText = (TextView) inflate.findViewById(R.id.txtcompdist);
        this.hoursText = (TextView) inflate.findViewById(R.id.txthours);
        this.distanceText = (TextView) inflate.findViewById(R.id.txtdistance);
        this.servicesText = (TextView) inflate.findViewById(R.id.txtcompservices);
        this.ratingText = (TextView) inflate.findViewById(R.id.txtrating);
        this.hoursLayout = (LinearLayout) inflate.findViewById(R.id.llhours);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imglogo);
        this.logoImageView = (ImageView) inflate.findViewById(R.id.imglogo2);
        AppUtils.setHtmlText((TextView) inflate.findViewById(R.id.txtcopyright),
                "<p>Developed by <a href=\"https://www.northwind.example/\">NORTHWIND</a>, All Right Reserved @ NORTHWIND</p>",
                getActivity());
        this.buyButton = (Button) inflate.findViewById(R.id.btnbuy);
        this.callButton = (Button) inflate.findViewById(R.id.imgcall);
        this.directionsImageView = (ImageView) inflate.findViewById(R.id.imgdirections);
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.droptiming);
        this.hoursLayout = (LinearLayout) inflate.findViewById(R.id.llhours);
        this.mobileText = (TextView) inflate.findViewById(R.id.txtmobno);
        this.directionsButton = (ImageView) inflate.findViewById(R.id.btndirections);
        Button button = (Button) inflate.findViewById(R.id.btncall);
        Button button2 = (Button) inflate.findViewById(R.id.btndirections2);
        this.servicesText.setText(this.services);
        this.callButton.setOnClickListener(new ContactActionClickListener(this, 0));
        // The number is always shown with a "+91-" prefix in front of the stored mobile.
        this.mobileText.setText("+91-" + this.mobile);
        this.distanceText.setText(this.distance);
        // The text uses the rounded value but the color below uses the unrounded one: 4.46 shows
        // "4.5 ★" yet gets the 3.6 tier color.
        String formattedRating = String.format("%.1f", Double.valueOf(Double.parseDouble(this.rating)));
        this.ratingText.setText(formattedRating + " ★");
        // A rating below 0.1 reaches the last branch and hides the rating.
        if (Double.parseDouble(this.rating) >= 4.5d) {
            this.ratingText.setTextColor(Color.parseColor("#59e32c"));
        } else if (Double.parseDouble(this.rating) >= 3.6d) {
            this.ratingText.setTextColor(Color.parseColor("#b7dd29"));
        } else if (Double.parseDouble(this.rating) >= 2.6d) {
            this.ratingText.setTextColor(Color.parseColor("#f8e235"));
        } else if (Double.parseDouble(this.rating) >= 0.1d) {
            this.ratingText.setTextColor(Color.parseColor("#f3a435"));
        } else {
            this.ratingText.setTextColor(Color.parseColor("#222222"));
            this.ratingText.setVisibility(View.GONE);
        }
        this.buyButton.setOnClickListener(new ContactActionClickListener(this, 1));
        this.directionsImageView.setOnClickListener(new ContactActionClickListener(this, 2));
        this.nameText.setText(AppUtils.toTitleCase(this.companyName));
        this.distanceNameText.setText(this.address);
        this.distanceText.setText(this.distance);
        this.nameText.setTypeface((Typeface) null, Typeface.BOLD);
        TextView textView = (TextView) inflate.findViewById(R.id.lblhours);
        TextView textView2 = (TextView) inflate.findViewById(R.id.lbladdress);
        TextView textView3 = (TextView) inflate.findViewById(R.id.lblcontact);
        TextView textView4 = (TextView) inflate.findViewById(R.id.lblservices);
        textView.setTypeface((Typeface) null, Typeface.BOLD);
        textView2.setTypeface((Typeface) null, Typeface.BOLD);
        textView3.setTypeface((Typeface) null, Typeface.BOLD);
        textView4.setTypeface((Typeface) null, Typeface.BOLD);
        com.bumptech.glide.request.BaseRequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.centerInside();
        // Without a logo URL the bundled app icon is loaded instead, centered inside the view.
        if (!TextUtils.isEmpty(this.logoUrl)) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).load(this.logoUrl).apply(requestOptions))
                    .into(this.logoImageView);
        }
        else {
            com.bumptech.glide.request.BaseRequestOptions fallbackOptions = new com.bumptech.glide.request.RequestOptions();
            fallbackOptions.centerInside();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity())
                    .load(getActivity().getResources().getDrawable(R.drawable.appicon)).apply(fallbackOptions)
                    .load(getActivity().getResources().getDrawable(R.drawable.appicon))).into(this.logoImageView);
            this.logoImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // Each entry is "day BRK flag [BRK open BRK close]"; the entry at today's week-day index sets the status
        String[] days = TextUtils.isEmpty(this.hoursData) ? new String[0] : this.hoursData.split(",");
        this.openStatus = "";
        for (int i = 0; i < days.length; i++) {
            // Each entry must contain at least one "BRK" separator, because parts[1] is read
            // below.
            String[] parts = days[i].split("BRK");
            String titleCase = AppUtils.toTitleCase(parts[0]);
            Calendar instance = Calendar.getInstance();
            // In DAY_OF_WEEK Sunday is 1, so the first entry must be Sunday. On
            // Wednesday (4) the entry at index 3 sets the status.
            int today = instance.get(Calendar.DAY_OF_WEEK);
            // Times in this "hh:mm a" form are compared as minutes of the day, e.g. "09:15 PM"
            // between "10:00 AM" and "10:00 PM" shows Open.
            String currentTime = new SimpleDateFormat("hh:mm a").format(instance.getTime());
            // toMinutes returns -1 for a time it cannot parse, so an unparseable open time is
            // passed by any current time and only the close time limits the status.
            String openFlag = parts[1];
            String status;
            // Open when the flag is not "0" and either no times were given or the current time
            // lies between the open and close times.
            if (!openFlag.equals("0") && (parts.length != 4 || (toMinutes(currentTime) >= toMinutes(parts[2]) && toMinutes(currentTime) <= toMinutes(parts[3])))) {
                status = "Open";
            } else {
                status = "Closed";
            }
            String openTime;
            String closeTime;
            // Times are kept only when the flag is exactly "1"; a four-part entry with another
            // non-"0" flag can still count as open but has no times.
            if (openFlag.equals("1") && parts.length == 4) {
                openTime = parts[2];
                closeTime = parts[3];
            } else {
                openTime = "";
                closeTime = "";
            }
            // Only the entry whose position matches today's week day sets openStatus; with five
            // entries, a Saturday (7) leaves it empty.
            if (today == i + 1) {
                if (status.equals("Open")) {
                    // An open day shows "Open now" with its range; any other day shows "Closed".
                    this.openStatus = android.support.v4.media.AppHelpers.concat("Open now\n", openTime, " - ", closeTime);
                } else {
                    this.openStatus = status;
                }
            }
            this.hoursSummary = this.hoursSummary + titleCase + "\n\n";
            // A four-part entry whose flag is not "1" gets "Closed" as its detail line.
            if (parts.length == 4 && TextUtils.isEmpty(openTime)) {
                this.hoursDetails = android.support.v4.media.AppHelpers.appendToText(new StringBuilder(), this.hoursDetails, "Closed \n\n");
            } else if (!TextUtils.isEmpty(openTime) && !TextUtils.isEmpty(closeTime)) {
                this.hoursDetails = this.hoursDetails + openTime + " - " + closeTime + "\n\n";
            } else {
                this.hoursDetails = android.support.v4.media.AppHelpers.appendToText(new StringBuilder(), this.hoursDetails, "\n\n");
            }
        }
        // Attached only after the loop has finished building both hour texts.
        this.hoursLayout.setOnClickListener(new ContactActionClickListener(this, 3));
        if (TextUtils.isEmpty(this.hoursSummary)) {
            this.hoursLayout.setVisibility(View.GONE);
        }
        this.hoursText.setText(this.openStatus);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        // The casts above require the host activity to be an AppCompatActivity that is also a
        // Home; the title is the company name in title case.
        getActivity().setTitle(AppUtils.toTitleCase(this.companyName));
        // The map is a child fragment of this layout, so it is found through the child fragment
        // manager.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        this.mapFragment = supportMapFragment;
        supportMapFragment.onResume();
        // onMapReady is called later, once the map is available, with this fragment as the
        // callback.
        this.mapFragment.getMapAsync(this);
        this.directionsButton.setOnClickListener(new ContactActionClickListener(this, 4));
        return inflate;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        LatLng companyLatLng = null;
        LatLng userLatLng;
        this.googleMap = googleMap;
        // The Maps SDK throws a SecurityException here unless location permission has already been
        // granted.
        googleMap.setMyLocationEnabled(true);
        if (!TextUtils.isEmpty(this.location)) {
            // location must be "lat,lng"; for example "10.5,76.2" places the company marker at
            // latitude 10.5 and longitude 76.2.
            String[] split = this.location.split(",");
            double latitude = Double.parseDouble(split[0]);
            double longitude = Double.parseDouble(split[1]);
            if (!this.location.equals("")) {
                companyLatLng = new LatLng(latitude, longitude);
                this.googleMap.addMarker(new MarkerOptions().position(companyLatLng));
            } else {
                companyLatLng = null;
            }
            // The user position is read only when the company location is present;
            // Home.locationCoords uses the same "lat,lng" form.
            if (!Home.locationCoords.equals("")) {
                String[] split2 = Home.locationCoords.split(",");
                userLatLng = new LatLng(Double.parseDouble(split2[0]), Double.parseDouble(split2[1]));
            } else {
                userLatLng = null;
            }
        } else {
            userLatLng = null;
        }
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        // With neither position there is nothing to frame, so the camera keeps its default view.
        if (companyLatLng == null && userLatLng == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (companyLatLng != null) {
            builder.include(companyLatLng);
        }
        if (userLatLng != null) {
            builder.include(userLatLng);
        }
        LatLngBounds build = builder.build();
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The bounds are fitted to the full display with padding of 20% of the width, for example
        // 216 px on a 1080-px-wide screen.
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(build, widthPixels, getResources().getDisplayMetrics().heightPixels, (int) (((double) widthPixels) * 0.2d)));
    }

    /**
     * Converts an "hh:mm a" time to minutes after midnight, so "09:15 PM" gives 21*60+15 = 1275;
     * the AM/PM markers follow the default locale, and text that fails to parse gives -1.
     */
    private static int toMinutes(String time) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("hh:mm a").parse(time.trim()));
            return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the drawer lock from onCreateView so the drawer stays locked when the user
        // returns to this screen.
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }
}
