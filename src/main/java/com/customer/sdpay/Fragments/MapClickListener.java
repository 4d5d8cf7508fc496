/*
 * Each tap on the map replaces any earlier marker with one at the tapped point. It stores the
 * point as a "latitude,longitude" string and fills the address field with the reverse-geocoded
 * address.
 */
package com.customer.sdpay.Fragments;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MapClickListener implements GoogleMap.OnMapClickListener {
    public final AddressMapFragment fragment;

    public MapClickListener(AddressMapFragment addressMapFragment) {
        this.fragment = addressMapFragment;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public final void onMapClick(LatLng latLng) {
        AddressMapFragment addressMapFragment = this.fragment;
        // Clearing first keeps at most one marker on the map.
        addressMapFragment.googleMap.clear();
        addressMapFragment.googleMap.addMarker(new MarkerOptions().position(latLng));
        // The point is stored as text, for example latitude 12.5 and longitude 77.25 give
        // "12.5,77.25".
        addressMapFragment.latLong = latLng.latitude + "," + latLng.longitude;
        addressMapFragment.addressInput.setText(addressMapFragment.reverseGeocode(latLng.latitude, latLng.longitude));

    }
}
