package com.customer.sdpay.Fragments.objects;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

/**
 * The back camera the QR scanner reads. CameraX can't run here, so this plain stand-in is bound like
 * CameraX's image analysis: to the screen's view lifecycle, an analysis executor and an analyzer.
 * Each frame shown to it (a picture of what is in front of the lens) goes to the analyzer on the
 * executor while the view is started.
 */
public final class CameraStandIn {
    public final LifecycleOwner owner;
    public final Executor executor;
    public final BarcodeAnalyzer analyzer;

    public CameraStandIn(LifecycleOwner owner, Executor executor, BarcodeAnalyzer analyzer) {
        this.owner = owner;
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void show(Bitmap frame) {
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            executor.execute(() -> analyzer.analyze(frame));
        }
    }
}
