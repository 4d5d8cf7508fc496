package com.payu.socketverification.socket;

import android.os.Handler;

/** Stand-in: the UPI socket verification client: socket i, config q (q.a the verification payload, q.d the re-check delay in seconds), re-check handler k and runnable r. */
public class e {
    public io.socket.client.Socket i;
    public com.payu.socketverification.util.b q;
    public Handler k;
    public Runnable r;
}
