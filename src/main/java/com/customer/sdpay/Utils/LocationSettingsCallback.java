/*
 * Handles the answer to the location settings check started by AppUtils.requestLocationSettings.
 * It decides from the status code whether to ask the user to change settings.
 */
package com.customer.sdpay.Utils;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsCallback implements ResultCallback {
    public final Activity activity;

    public LocationSettingsCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        // The raw ResultCallback accepts any Result, but this cast requires a
        // LocationSettingsResult.
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        Status status = locationSettingsResult.getStatus();
        locationSettingsResult.getLocationSettingsStates();
        int statusCode = status.getStatusCode();
        // Code 0 is logged as success, code 6 launches the status's resolution dialog and 8502 is
        // logged as unavailable. Any other code is ignored.
        if (statusCode != 0) {
            if (statusCode != 6) {
                if (statusCode == 8502) {
                    Log.e("Loc set", "unavailable");
                }
            } else {
                try {
                    // The user's answer comes back to the activity's onActivityResult with request
                    // code 1000.
                    status.startResolutionForResult(activity, 1000);
                    Log.e("Loc set", "res req");
                } catch (IntentSender.SendIntentException e) {
                    Log.e("Loc set", "res req catch");
                }
            }
        } else {
            Log.e("loc set","succcess");
        }
    }
}
