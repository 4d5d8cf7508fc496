/*
 * Location callback that hands the first fix it receives to the provider object and then stops
 * listening. type chooses which second listener is unregistered along with it.
 */
package com.customer.sdpay.Utils;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class LocationUpdateListener implements LocationListener {
    public final com.payu.payuanalytics.analytics.manager.c provider;
    public final int type;

    /**
     * type 0 pairs with the provider's g_2 listener; any other value pairs with f.
     */
    public LocationUpdateListener(com.payu.payuanalytics.analytics.manager.c provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    /**
     * The provider callbacks are left empty; only new locations are acted on.
     */
    @Override
    public final void onProviderDisabled(String providerName) {
    }

    @Override
    public final void onProviderEnabled(String providerName) {
    }

    @Override
    public final void onStatusChanged(String providerName, int status, Bundle bundle) {
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Both branches run the same steps in the same order: cancel manager.a, pass the location
        // to manager.e, then remove this and the paired listener from manager.d, so neither gets
        // further fixes from it.
        com.payu.payuanalytics.analytics.manager.c manager = this.provider;
        switch (this.type) {
            case 0:
                manager.a.cancel();
                ((kotlinx.serialization.json.internal.f) manager.e).e(location);
                ((LocationManager) manager.d).removeUpdates(this);
                ((LocationManager) manager.d).removeUpdates((LocationListener) manager.g_2);
                break;
            default:
                manager.a.cancel();
                ((kotlinx.serialization.json.internal.f) manager.e).e(location);
                ((LocationManager) manager.d).removeUpdates(this);
                ((LocationManager) manager.d).removeUpdates((LocationListener) manager.f);
                break;
        }
    }
}
