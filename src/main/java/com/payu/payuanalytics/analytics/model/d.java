// Stand-in for PayU's analytics event sink (PayU analytics is not served): events are logged on the device, none is uploaded.
package com.payu.payuanalytics.analytics.model;

import android.util.Log;

public class d {
    /** Records the analytics event (JSON text). */
    public void d(String event) {
        Log.d("PAYU_ANALYTICS", event);
    }
}
