package com.payu.socketverification.socket;

import android.app.Activity;
import android.os.Handler;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

import io.socket.client.Socket;

import org.json.JSONObject;

/**
 * Stand-in for the PayU UPI socket-verification client (not in the tree; PayU's socket server is a
 * billing service): the session state that android.support.v4.media.h kind 26 reads, and the end
 * of a session, reported to the registered listener. o is the transaction id, p the merchant key,
 * u the count of connection errors of all sessions.
 */
public class e {
    public static int u;
    public Socket i;
    public Activity g;
    public com.payu.payuanalytics.analytics.model.d n;
    public String o;
    public String p;
    public Handler j;
    public Handler k;
    public Object l;
    public com.payu.socketverification.polling.b m;
    public com.payu.socketverification.util.b q;
    public Runnable r;
    public c s;

    /** After a connection error with the network up: connects again up to the third error, then ends the session. */
    public static void b(e client) {
        if (u < 3 && client.i != null) {
            client.i.connect();
        } else {
            client.d(null, d.ON_CONNECT_ERROR);
        }
    }

    /** A verification answer came over the socket: the session ends with it. */
    public static void c(e client, JSONObject response, d type) {
        client.d(response, type);
    }

    /** Ends the session: stops the waits, the poller and the socket, and reports response (null: none) to the listener. */
    public void d(Object response, d type) {
        if (j != null && s != null) {
            j.removeCallbacks(s);
        }
        if (k != null && r != null) {
            k.removeCallbacks(r);
        }
        if (m != null) {
            m.a();
        }
        if (i != null) {
            i.close();
        }
        PayUSocketEventListener listener = com.payu.socketverification.bean.a.SINGLETON.a;
        if (listener != null) {
            listener.getSocketResult(type.name(), o, response == null ? null : response.toString(), response == null);
        }
    }
}
