/*
 * Lets the user choose and save an address on a Google map. onCreateView binds the input fields
 * and reads any saved "latlong", city, state and pincode from preferences. If a position was
 * saved, it is parsed into the static userLocation; if not, a LocationUpdater is handed to a
 * helper to get one. When the map is ready, onMapReady places a marker and fills the fields,
 * either by reverse geocoding a fresh location or from saved preference values. reverseGeocode
 * sets city, state, pincode and locality as side effects, and updateAddress sends those fields
 * plus latLong to the server.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.LocationUpdater;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class AddressMapFragment extends Fragment implements OnMapReadyCallback, LocationListener {
    /**
     * Static, so a value set by one instance is still visible to later instances. It is set here
     * from saved coordinates, and onMapReady reads it only while latLong is still empty.
     */
    public static Location userLocation;
    public AutoCompleteTextView addressInput;
    /**
     * Empty strings, not null, are the defaults, so requests can be built before any geocoding.
     * reverseGeocode can later overwrite them with null when the Geocoder has no value for a
     * field.
     */
    public String city = "";
    public String locality = "";
    public EditText houseNoInput;
    public EditText localityInput;
    public String state = "";
    public String pincode = "";
    public String subLocality = "";
    public LocationManager locationManager;
    public GoogleMap googleMap;
    /**
     * Holds coordinates as "lat,lng", for example "12.97,77.59". Empty means no saved position.
     * onMapReady fills it from userLocation on the first fix, so every later call takes the branch
     * that reads preferences.
     */
    public String latLong = "";
    public Button saveButton;
    public SupportMapFragment mapFragment;
    public ProgressDialog progressDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_location, container, false);

        String vc = "<p>Developed by <a href=\"https://www.paynest.example/\">PayNest</a>, All Right Reserved @ PayNest</p>";
        String decodeUrl = vc;
        AppUtils.setHtmlText((TextView) view.findViewById(R.id.txtcopyright), decodeUrl, getActivity());
        addressInput = (AutoCompleteTextView) view.findViewById(R.id.edtadd);
        houseNoInput = (EditText) view.findViewById(R.id.edtoffice);
        localityInput = (EditText) view.findViewById(R.id.edtlocality);
        saveButton = (Button) view.findViewById(R.id.btnsave);
        // setCancelable(false) and setCanceledOnTouchOutside(false) stop back presses and outside
        // taps from closing the dialog. updateAddress shows it before enqueuing its request.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        addressInput = (AutoCompleteTextView) view.findViewById(R.id.edtadd);
        // findFragmentById returns the map child fragment declared in the layout. If R.id.map is
        // missing, the calls on mapFragment below throw NullPointerException.
        mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));

        mapFragment.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        getActivity().setTitle("My Address");
        // Saved values are read with empty-string defaults. On a first run latLong is therefore
        // "", and the location-lookup branch below is taken.
        latLong = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "latlong", "");
        city = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "city", "");
        state = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "state", "");
        pincode = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "pincode", "");
        // The map arrives asynchronously, so onMapReady can run before or after a location fix
        // exists. It handles both cases by checking latLong and userLocation.
        mapFragment.getMapAsync(this);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (latLong.equals("")) {
            LocationUpdater locationUpdater = new LocationUpdater(this, 1);
            new com.payu.payuanalytics.analytics.manager.c().d(getActivity(), locationUpdater);
        } else {
            // The saved string is split on the comma: "12.97,77.59" gives latitude 12.97 and
            // longitude 77.59. A string with no comma throws ArrayIndexOutOfBoundsException, and
            // non-numeric parts throw NumberFormatException.
            String[] coords = latLong.split(",");
            userLocation = new Location("User Location");
            userLocation.setLatitude(Double.parseDouble(coords[0]));
            userLocation.setLongitude(Double.parseDouble(coords[1]));
        }

        saveButton.setOnClickListener(new androidx.appcompat.app.ScreenClickListener(this, 5));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public final void onDestroy() {
        // Unregisters this fragment as a LocationListener, so the LocationManager stops delivering
        // updates to it after destruction.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Location permission must already be granted. Without it, the Maps API throws
        // SecurityException here.
        googleMap.setMyLocationEnabled(true);


        // The first branch handles a fresh fix with nothing saved. It records the fix in latLong,
        // marks it, fills the address by reverse geocoding and zooms to level 12. The second
        // branch handles saved coordinates and takes address, house number and locality from
        // preferences. If latLong is empty and userLocation is null, neither branch runs and no
        // marker is placed.
        if (latLong.equals("") && userLocation != null) {
            latLong = userLocation.getLatitude() + "," + userLocation.getLongitude();
            LatLng location = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
            this.googleMap.addMarker(new MarkerOptions().position(location));
            addressInput.setText(reverseGeocode(userLocation.getLatitude(), userLocation.getLongitude()));
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()), 12));
        } else if (!TextUtils.isEmpty(latLong)) {
            String[] coords = latLong.split(",");
            double lat = Double.parseDouble(coords[0]);
            double lng = Double.parseDouble(coords[1]);
            LatLng location = new LatLng(lat, lng);
            this.googleMap.addMarker(new MarkerOptions().position(location));
            addressInput.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "address", ""));
            houseNoInput.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "houseno", ""));
            localityInput.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "locality", ""));
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 12));
        }


        // This runs on every onMapReady call, including the repeat calls from onLocationChanged.
        // Setting the click listener again replaces the previous one.
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.setOnMapClickListener(new MapClickListener(this));


    }


    @Override
    public final void onResume() {
        super.onResume();

        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }


    /**
     * Asks the platform Geocoder for at most one address at the point and returns its first
     * address line. It returns "" if nothing is found or an IOException occurs. City joins
     * locality and sub-locality with a comma, for example "Pune,Kothrud", or is just the locality
     * when there is no sub-locality; the result is written into localityInput. The lookup blocks
     * the calling thread, which is the main thread when the call comes from onMapReady.
     */
    public final String reverseGeocode(double latitude, double longitude) {
        String strAdd = "";
        try {
            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                strAdd = addresses.get(0).getAddressLine(0);
                locality = addresses.get(0).getLocality();
                subLocality = addresses.get(0).getSubLocality();
                state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                pincode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();
                if (subLocality != null) {
                    city = locality + "," + subLocality;
                } else {
                    city = locality;
                }
                localityInput.setText(city);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strAdd;
    }

    /**
     * Sends the current field texts, latLong and the saved app_token. City, state and pincode come
     * from preferences or from the last reverseGeocode. The dialog is shown before enqueueing, and
     * Retrofit delivers the reply on the main thread to CallbackDispatcher with code 8.
     */
    public final void updateAddress() {
        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
        Call call = api.UpdateAddress(Home.authParams, Home.loginId,
                city, state,
                addressInput.getText().toString(),
                houseNoInput.getText().toString(),
                pincode, latLong, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
        progressDialog.show();
        call.enqueue(new CallbackDispatcher(this, 8));
    }

    /**
     * Re-runs onMapReady with the stored map, so googleMap must already be set; before the map is
     * ready this throws NullPointerException. The new location is not stored; onMapReady works
     * only from userLocation and latLong.
     */
    @Override
    public final void onLocationChanged(Location location) {
        onMapReady(googleMap);
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public final void onProviderEnabled(String s) {

    }

    @Override
    public final void onProviderDisabled(String s) {

    }
}
