package com.payu.payuanalytics.analytics.manager;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.customer.sdpay.Utils.LocationUpdateListener;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Timer;

/**
 * One-shot location request (merged by R8 with the analytics data manager, hence the Object fields):
 * d(context, callback) listens on the GPS and network providers (listeners f and g_2, see
 * LocationUpdateListener); the first fix cancels timer a and goes to callback e. If no fix arrives
 * within the timeout, LocationTimeoutTask removes both listeners and passes the newest last-known
 * fix (or null). For the analytics data path (TaskDispatcher kind 2) f holds the event file name,
 * g_2 the stored key and e the log tag.
 */
public final class c {

    /** How long the providers are listened to before the last known fixes are used. */
    private static final long LOCATION_TIMEOUT_MS = 20000;

    public Timer a;
    /** GPS provider enabled. */
    public boolean b;
    /** Network provider enabled (analytics path: events are also read from file f). */
    public boolean c;
    /** The LocationManager. */
    public Object d;
    /** The kotlinx.serialization.json.internal.f callback (analytics path: log tag). */
    public Object e;
    /** GPS listener (analytics path: event file name). */
    public Object f;
    /** Network listener (analytics path: stored key). */
    public Object g_2;

    /**
     * Starts a location request; the result (or null) is handed to callback.e(...). Returns false
     * when neither provider is enabled, in which case callback.e(null) is called at once.
     */
    public final boolean d(Context context, kotlinx.serialization.json.internal.f callback) {
        this.e = callback;
        if (this.d == null) {
            this.d = context.getSystemService(Context.LOCATION_SERVICE);
        }
        LocationManager locationManager = (LocationManager) this.d;
        try {
            this.b = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }
        try {
            this.c = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }
        if (!this.b && !this.c) {
            callback.e(null);
            return false;
        }
        this.f = new LocationUpdateListener(this, 0);
        this.g_2 = new LocationUpdateListener(this, 1);
        this.a = new Timer();
        try {
            if (this.b) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, (LocationListener) this.f, Looper.getMainLooper());
            }
            if (this.c) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, (LocationListener) this.g_2, Looper.getMainLooper());
            }
        } catch (SecurityException securityException) {
            // No location permission: nothing can be requested
            this.a.cancel();
            locationManager.removeUpdates((LocationListener) this.f);
            locationManager.removeUpdates((LocationListener) this.g_2);
            callback.e(null);
            return false;
        }
        this.a.schedule(new LocationTimeoutTask(this, 0), LOCATION_TIMEOUT_MS);
        return true;
    }

    /** Reads the pending events stored in the app's file fileName; "" when there is none. */
    public final String f(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return "";
        }
        StringBuilder content = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (Exception exception) {
            Log.d(String.valueOf(this.e), String.valueOf(exception.getMessage()));
            return "";
        }
        return content.toString();
    }

    /** Appends every event of second to first and returns first. */
    public final JSONArray c(JSONArray first, JSONArray second) throws JSONException {
        for (int index = 0; index < second.length(); index++) {
            first.put(second.get(index));
        }
        return first;
    }

    /** Nothing to send: stops the timer of this manager. */
    public final void b() {
        if (this.a != null) {
            this.a.cancel();
        }
    }

    /** Sending failed: stops the timer so the pending events stay stored for a later run. */
    public final void g() {
        if (this.a != null) {
            this.a.cancel();
            this.a = null;
        }
    }
}
