package com.payu.socketverification.polling;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;

/**
 * Stand-in for the PayU UPI short poller (not in the tree; PayU's status server is a billing
 * service): each poll finds the payment not made, so nothing is reported and it polls again every
 * i.e seconds until a() stops it. n is when polling started, h the listener of the client, j the
 * poller that the client started.
 */
public class b {
    public com.payu.payuanalytics.analytics.model.d m;
    public Object h;
    public Activity g;
    public com.payu.socketverification.util.b i;
    public String p;
    public String q;
    public long n;
    public Handler l;
    public Object j;

    public final Runnable s = new Runnable() {
        @Override
        public void run() {
            if (g == null || g.isFinishing() || g.isDestroyed() || l == null) {
                return;
            }
            com.payu.socketverification.util.a.f("Short polling: payment not made after " + (d() - n) + " ms");
            l.postDelayed(this, Long.valueOf(i.e).longValue() * 1000L);
        }
    };

    /** Stops polling. */
    public void a() {
        if (l != null) {
            l.removeCallbacks(s);
        }
    }

    /** Records the poller's analytics event. */
    public void c(String value, String txnId, String merchantKey) {
        m.d(com.payu.socketverification.util.a.d(g.getApplicationContext(), "upi_socket", value, txnId, merchantKey));
    }

    /** The clock the poll times are read from (ms). */
    public long d() {
        return SystemClock.elapsedRealtime();
    }
}
