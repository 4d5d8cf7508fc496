package com.microsoft.clarity.workers;

import android.util.Log;

/** Stand-in for Clarity's worker base (Clarity is not served): a worker's failure is reported through i. */
public abstract class BaseWorker {

    public void i(Exception exception) {
        Log.e("Clarity", "Worker failed", exception);
    }
}
