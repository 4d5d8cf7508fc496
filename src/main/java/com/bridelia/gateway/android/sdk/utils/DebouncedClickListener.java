/*
 * Runs the wrapped action only when at least intervalMillis (1000 ms) of elapsed realtime have
 * passed since the last accepted click. For example, clicks at 5000, 5400 and 6000 ms run the
 * action at 5000 and 6000 only, because 5400 is just 400 ms after the accepted click.
 */
package com.bridelia.gateway.android.sdk.utils;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final int intervalMillis = 1000;
    public final Function1 action;

    public DebouncedClickListener(Function1 clickAction) {
        this.action = clickAction;
    }

    @Override
    public final void onClick(View v) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.intervalMillis) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            this.action.invoke(v);
        }
    }
}
