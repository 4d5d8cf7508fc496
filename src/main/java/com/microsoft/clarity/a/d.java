// Stand-in for Clarity's R8 start-up task (Clarity is not served): kind 0 would start recording the application into the config's project; it only logs that Clarity stays off, so nothing reaches Clarity's servers.
package com.microsoft.clarity.a;

import android.util.Log;

import com.microsoft.clarity.ClarityConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d implements Function0<Unit> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public d(Object application, Object config, Object callback, int kind) {
        this.a = application;
        this.b = config;
        this.c = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Log.i("Clarity", "Clarity is not available; project " + ((ClarityConfig) b).getProjectId() + " is not recorded.");
        return Unit.INSTANCE;
    }
}
