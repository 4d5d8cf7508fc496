package com.payu.socketverification.socket;

import com.payu.gpay.intent.DispatchRunnable;

/** Stand-in: the verification task of client b; each run emits the verification event and schedules the next (DispatchRunnable kind 2). */
public class c implements Runnable {
    public e b;

    @Override
    public void run() {
        new DispatchRunnable(this, 2).run();
    }
}
