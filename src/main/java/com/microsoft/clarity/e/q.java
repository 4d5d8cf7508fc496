package com.microsoft.clarity.e;

import android.util.Log;

import com.microsoft.clarity.models.telemetry.ErrorType;

import java.util.concurrent.LinkedBlockingQueue;

/** Stand-in for Clarity's telemetry tracker (Clarity is not served): e queues its tasks, c reports an error of a kind. */
public class q {
    public final LinkedBlockingQueue<Object> e = new LinkedBlockingQueue<>();

    public void c(Exception exception, ErrorType type, Object page) {
        Log.e("Clarity", type.name(), exception);
    }
}
