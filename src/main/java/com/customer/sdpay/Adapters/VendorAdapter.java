/*
 * Binds vendors (GetVendorsModel.Data) into VendorViewHolder2 rows built from item_vendor. Each
 * bind shows a distance, the title-cased business name, a colored rating and a logo loaded with
 * Glide. The distance is worked out from Home.locationCoords and the vendor's latlong with the
 * toRadians helper, unless the vendor data already carries a distanceapi text. getItemId turns
 * each vendor's login_id into a long row id.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.GetVendorsModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VendorAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide requests and for drawable lookups.
     */
    public final Context context;
    /**
     * Created in the constructor only when context is non-null.
     */
    public LayoutInflater inflater;

    /**
     * Holds GetVendorsModel.Data items indexed by adapter position.
     */
    public final List vendors;

    public VendorClickListener listener;

    public final boolean hasStableIds;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final VendorViewHolder2 viewHolder = (VendorViewHolder2) holder;
        // The distance is computed only when both the user's coordinates and the vendor's latlong
        // are non-empty. Otherwise no distance is shown.
        if (!TextUtils.isEmpty(Home.locationCoords) && !TextUtils.isEmpty(((GetVendorsModel.Data) this.vendors.get(position)).getLatlong())) {
            String userLocation = Home.locationCoords;
            // Both strings must be "lat,lng" with numeric parts, for example "10.0,20.0" gives
            // latitude 10.0 and longitude 20.0. Any other form makes get(1) or parseDouble throw.
            List<String> userlatlng = Arrays.asList(userLocation.split(","));
            double myLat = Double.parseDouble(userlatlng.get(0));
            double myLng = Double.parseDouble(userlatlng.get(1));
            String destLocation = ((GetVendorsModel.Data) this.vendors.get(position)).getLatlong();
            List<String> destLatLng = Arrays.asList(destLocation.split(","));
            double destLat = Double.parseDouble(destLatLng.get(0));
            double destLng = Double.parseDouble(destLatLng.get(1));
            // "##.##" keeps at most two decimals, so 111.1949 km is shown as "111.19".
            DecimalFormat decim = new DecimalFormat("##.##");
            // This is the spherical law of cosines. It finds the central angle between the two
            // points, converts it to degrees, then multiplies by 60 and by 1.1515 to give miles, and
            // by 1.609344 to give kilometres. Example: two points one degree of latitude apart give
            // 1 × 60 × 1.1515 = 69.09 miles, that is 111.19 km.
            double theta = myLng - destLng;
            double distance = Math.sin(this.toRadians(myLat)) * Math.sin(this.toRadians(destLat)) + Math.cos(this.toRadians(myLat)) * Math.cos(this.toRadians(destLat)) * Math.cos(this.toRadians(theta));
            // Rounding can push the cosine just above 1, which would make acos return NaN. The
            // clamp makes identical points give 0 instead.
            distance = Math.acos(Math.min(1.0, distance));
            distance = distance * (double) 180.0F / Math.PI;
            distance *= 60.0;
            distance *= 1.1515;
            distance *= 1.609344;
            // A non-empty distanceapi from the vendor data is shown in place of the computed
            // distance, which then goes unused.
            if (!TextUtils.isEmpty(((GetVendorsModel.Data) this.vendors.get(position)).getDistanceapi())) {
                viewHolder.distanceView.setText(((GetVendorsModel.Data) this.vendors.get(position)).getDistanceapi() + " away");
            } else {
                viewHolder.distanceView.setText(decim.format(distance) + " Kms Away");
            }
        } else {
            // Cleared so a recycled holder does not keep the previous vendor's distance.
            viewHolder.distanceView.setText("");
        }

            viewHolder.vendorNameView.setText(AppUtils.toTitleCase(((GetVendorsModel.Data) this.vendors.get(position)).getBusiness_name()));
            // averagerating must parse as a number. "%.1f" rounds it to one decimal, so 4.56 is
            // shown as "4.6" before " ★" is added through AppHelpers.concat.
            Double rating = Double.parseDouble(((GetVendorsModel.Data) this.vendors.get(position)).getAveragerating());
            String share = String.format("%.1f", rating);
            viewHolder.ratingView.setText(android.support.v4.media.AppHelpers.concat(share, " ★"));
            // The color bands are: 4.5 and above, 3.6 up to 4.5, 2.6 up to 3.6, and above 0 up to
            // 2.6. A rating of exactly 0 is hidden.
            viewHolder.ratingView.setVisibility(View.VISIBLE);
            if (rating >= 4.5) {
                viewHolder.ratingView.setTextColor(Color.parseColor("#59e32c"));
            } else if (rating >= 3.6) {
                viewHolder.ratingView.setTextColor(Color.parseColor("#b7dd29"));
            } else if (rating >= 2.6) {
                viewHolder.ratingView.setTextColor(Color.parseColor("#f8e235"));
            } else if (rating > 0.0) {
                viewHolder.ratingView.setTextColor(Color.parseColor("#f3a435"));
            } else if (rating.doubleValue() == 0.0) {
                viewHolder.ratingView.setTextColor(Color.parseColor("#222222"));
                viewHolder.ratingView.setVisibility(View.GONE);
            }

            com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
            // Real logos are center-cropped with the app icon as placeholder while loading. The
            // fallback branch loads the app icon itself, centered inside.
            options.centerCrop();
            if (!TextUtils.isEmpty(((GetVendorsModel.Data) this.vendors.get(position)).getLogo())) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context)
                        .load(((GetVendorsModel.Data) this.vendors.get(position)).getLogo())
                        .apply(options)
                        .placeholder(this.context
                                .getResources()
                                .getDrawable(R.drawable.appicon)))
                        .into(viewHolder.logoView);
                Log.e("loaded", ((GetVendorsModel.Data) this.vendors.get(position)).getLogo());
            } else {
                com.bumptech.glide.request.BaseRequestOptions options2 = new com.bumptech.glide.request.RequestOptions();
                options2.centerInside();
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context)
                        .load(this.context
                                .getResources()
                                .getDrawable(R.drawable.appicon))
                        .apply(options2)
                        .placeholder(this.context
                                .getResources()
                                .getDrawable(R.drawable.appicon)))
                        .into(viewHolder.logoView);
                // The view's scale type is also set for the fallback icon.
                viewHolder.logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
    }

    @Override
    public final long getItemId(int position) {
        // Each login_id must be a decimal number that fits a long, otherwise parseLong throws.
        return Long.parseLong(((GetVendorsModel.Data) this.vendors.get(position)).getLogin_id());
    }

    public final double toRadians(double degrees) {
        // Example: 180 degrees gives π, and 90 gives π/2, about 1.5708.
        return degrees * Math.PI / (double) 180.0F;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = this.inflater.inflate(R.layout.item_vendor, parent, false);
        return new VendorViewHolder2(this, view);
    }

    @Override
    public final int getItemCount() {
        return this.vendors.size();
    }

    /**
     * Keeps the given list reference and marks hasStableIds true. Without a context no inflater is
     * created.
     */
    public VendorAdapter(FragmentActivity context, ArrayList vendors) {
        super();
        this.context = context;
        if (this.context != null) {
            this.inflater = LayoutInflater.from(this.context);
        }

        this.vendors = vendors;
        this.hasStableIds = true;
    }
}
