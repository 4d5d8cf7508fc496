package com.payu.payuanalytics.analytics.manager

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import java.util.TimerTask

/**
 * The location-request timeout that c.d() schedules (kind 0 of the R8-merged TaskDispatcher):
 * taskData must be the c that started the request, or run() throws ClassCastException. taskType
 * is the kind it had in TaskDispatcher (0).
 */
class LocationTimeoutTask(
    @JvmField val taskData:Any?,
    @JvmField val taskType:Int
) : TimerTask(){

    /**
     * Runs on the timer thread.
     */
    override fun run() {
        // Both listeners are removed before the last-known fixes are read, so neither
        // sends further updates.
        val amx = taskData as com.payu.payuanalytics.analytics.manager.c
        (amx.d as LocationManager).removeUpdates(amx.f as LocationListener)
        (amx.d as LocationManager).removeUpdates(amx.g_2 as LocationListener)

        var gpsLocation: Location? = null
        var networkLocation: Location? = null

        amx.b.let {
            if(it)
                gpsLocation = (amx.d as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER)
        }

        amx.c.let {
            if(it)
                networkLocation = (amx.d as LocationManager).getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }
        val errx = amx.e as kotlinx.serialization.json.internal.f
        // The fix with the larger time wins: GPS at 1000 and network at 2000 passes the
        // network fix. On equal times the network fix is used, and null is passed when
        // neither exists.
        if (gpsLocation != null && networkLocation != null)
            if (gpsLocation!!.time > networkLocation!!.time)
                errx.e (gpsLocation!!)
            else
                errx.e (networkLocation!!)
        else if (gpsLocation != null
        )
            errx.e (gpsLocation!!)
        else if (networkLocation != null)
            errx.e (networkLocation!!)
        else
            errx.e (null)
    }
}
