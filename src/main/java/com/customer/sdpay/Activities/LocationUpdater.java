/*
 * Receives a location through the overridden e method and stores it where updateType says. Type 0
 * writes a "lat,long" string to Home's static locationCoords, and any other type writes it to an
 * AddressMapFragment. target must be a Home for type 0 and an AddressMapFragment for any other
 * type, or the casts throw ClassCastException.
 */
package com.customer.sdpay.Activities;

import android.location.Location;

import com.customer.sdpay.Fragments.AddressMapFragment;

public final class LocationUpdater extends kotlinx.serialization.json.internal.f {
    public final int updateType;
    public final Object target;

    public LocationUpdater(Object target, int updateType){
        this.updateType = updateType;
        this.target = target;
    }

    @Override
    public final void e(Location location) {
        switch (updateType) {
            case 0:
                if (location != null) {
                    // Doubles are joined with a comma, so for example 12.5 and 77.25 give
                    // "12.5,77.25".
                    Home.locationCoords = location.getLatitude() + "," + location.getLongitude();
                } else {
                    // Fall back to the last saved coordinates
                    Home.locationCoords = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString((Home) target, "latlong", "");
                    // An empty saved value becomes "0,0" so that readers of locationCoords never
                    // get an empty string.
                    if(Home.locationCoords.isEmpty()){
                        Home.locationCoords = "0,0";
                    }
                }
                break;
            default:
                // A null location leaves the fragment's earlier latLong and userLocation
                // untouched.
                if (location == null) {
                    break;
                }
                AddressMapFragment addressMapFragment = (AddressMapFragment) target;
                addressMapFragment.latLong = location.getLatitude() + "," + location.getLongitude();
                AddressMapFragment.userLocation = location;
                break;
        }
    }
}
