/*
 * Holds one vendor row and opens the vendor's detail screen on tap. The constructor binds the
 * name, distance, rating and logo views, shows or hides the distance view according to the
 * adapter's hasStableIds flag, makes the three texts auto-fit, and registers itself as the row's
 * click listener. onClick reaches NearMeStoresFragment through the adapter's listener cast to
 * AdapterCallbackListener and reads the tapped vendor from that fragment's vendors list. It builds
 * a distance-and-city label and a weekly schedule string, then replaces content_frame with a
 * CompanyDetailsFragment on the back stack.
 */
package com.customer.sdpay.Adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Fragments.CompanyDetailsFragment;
import com.customer.sdpay.Fragments.NearMeStoresFragment;
import com.customer.sdpay.Fragments.AdapterCallbackListener;
import com.customer.sdpay.Model.GetVendorsModel;
import com.customer.sdpay.R;
import me.grantland.widget.AutofitHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class VendorViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView vendorNameView;
    public final TextView distanceView;
    public final TextView ratingView;
    public final ImageView logoView;
    public final VendorAdapter adapter;

    public VendorViewHolder2(VendorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.vendorNameView = (TextView) view.findViewById(R.id.txtvendorname);

        this.distanceView = (TextView) view.findViewById(R.id.txtvendordist);
        this.ratingView = (TextView) view.findViewById(R.id.txtrating);
        this.logoView = (ImageView) view.findViewById(R.id.imglogo);

        // The distance view is shown only when the adapter's hasStableIds flag is set.
        if (adapter.hasStableIds) {
            distanceView.setVisibility(View.VISIBLE);
        } else {
            distanceView.setVisibility(View.GONE);
        }


        // AutofitHelper shrinks each text to fit its view's width instead of wrapping or cutting
        // it.
        AutofitHelper.create(this.vendorNameView);
        AutofitHelper.create(this.distanceView);
        AutofitHelper.create(this.ratingView);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The label stays empty when either the device coordinates in Home.locationCoords or the
        // vendor's latlong is empty.
        String locationaddress = "";
        if (this.adapter.listener != null) {
            int position = getAdapterPosition();
            AdapterCallbackListener callback = (AdapterCallbackListener) this.adapter.listener;
            if (!TextUtils.isEmpty(Home.locationCoords) && !TextUtils.isEmpty(((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getLatlong())) {
                // Both coordinate strings are expected as "latitude,longitude"; each part goes
                // through Double.parseDouble, which throws NumberFormatException on malformed
                // input.
                String[] split = Home.locationCoords.split(",");
                NumberFormat format = new DecimalFormat("##.##");

                Double currentlatitude = Double.parseDouble(split[0]);
                Double currentlongitude = Double.parseDouble(split[1]);
                NearMeStoresFragment me = callback.callback.fragment;

                String[] saudilatlong = ((GetVendorsModel.Data) me.vendors.get(position)).getLatlong().split(",");
                Double saudilatitude = Double.parseDouble(saudilatlong[0]);
                Double saudilongitude = Double.parseDouble(saudilatlong[1]);
                // A non-empty server distance is used as given, e.g. "3.2 km" gives "3.2 km Away";
                // only an empty one triggers the local calculation below.
                locationaddress = ((GetVendorsModel.Data) me.vendors.get(position)).getDistanceapi() + " Away";

                if (TextUtils.isEmpty(((GetVendorsModel.Data) me.vendors.get(position)).getDistanceapi())) {
                    // Great-circle distance from the spherical law of cosines
                    double theta = currentlongitude - saudilongitude;
                    double dist = Math.sin(me.toRadians(currentlatitude)) * Math.sin(me.toRadians(saudilatitude))+ Math.cos(me.toRadians(currentlatitude)) * Math.cos(me.toRadians(saudilatitude)) * Math.cos(me.toRadians(theta));

                    // Clamping to 1.0 keeps rounding overshoot, e.g. for identical points, from
                    // giving acos a value above 1 and returning NaN; the result is then converted
                    // from radians back to degrees.
                    dist = Math.acos(Math.min(1.0, dist));
                    dist = dist * 180.0 / Math.PI;
                    // Each degree of arc is 60 minutes times 1.1515, so 1 degree becomes
                    // 69.09 miles, which are then converted to kilometres.
                    dist = dist * 60 * 1.1515 * 1.609344;
                    // DecimalFormat "##.##" keeps at most two decimals; e.g. one degree of arc is
                    // 60 × 1.1515 × 1.609344 ≈ 111.1896 km and is shown as "111.19 Kms away".
                    locationaddress = format.format(dist) + " Kms away";
                }

                if (!TextUtils.isEmpty(((GetVendorsModel.Data) me.vendors.get(position)).getCity())) {
                    String add = ((GetVendorsModel.Data) me.vendors.get(position)).getCity();

                    // Only the last comma-separated part of the city is appended, e.g. "A, B"
                    // appends ", " followed by " B" with its leading space. A city made only of
                    // commas splits to an empty array, so the whole value is appended instead.
                    String[] addspatial = add.split(",");
                    if (addspatial.length > 0) {
                        locationaddress = locationaddress + ", " + addspatial[addspatial.length - 1];
                    } else {
                        locationaddress = locationaddress + ", " + ((GetVendorsModel.Data) me.vendors.get(position)).getCity();
                    }

                }

            }
            // The seven day values are joined by commas from Sunday to Saturday into one string,
            // so a null day appears as "null" in its slot.
            String schedule = ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getSunday() + "," +
                    ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getMonday() + "," +
                    ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getTuesday() + "," +
                    ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getWednesday() + "," +
                    ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getThursday() + "," +
                    ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getFriday() + "," +
                    ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getSaturday();
            // The label built above is passed as the seventh argument, alongside the vendor's
            // latlong, business name, address, schedule, logo, mobile, category name and average
            // rating.
            CompanyDetailsFragment companyDetailsFragment = new CompanyDetailsFragment(((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getLatlong(), ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getBusiness_name(), ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getAddress(), schedule, ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getLogo(), ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getMobile(), locationaddress, ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getCat_name(), ((GetVendorsModel.Data) callback.callback.fragment.vendors.get(position)).getAveragerating());
            FragmentManager supportFragmentManager = callback.callback.fragment.getActivity().getSupportFragmentManager();
            supportFragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction aVar = supportFragmentManager.beginTransaction();
            // Replacing content_frame and adding the transaction to the back stack lets Back
            // return to the vendor list.
            aVar.replace(R.id.content_frame, companyDetailsFragment, (String) null);
            aVar.addToBackStack("myfragment");
            aVar.commit();
        }
    }
}
