/*
 * Checks, through the context held weakly, that the device reports any camera, and records whether
 * a flash exists. Construction fails with NoCameraException when no camera feature is present;
 * otherwise flashState starts at FLASH_STATE_OFF or FLASH_STATE_UNAVAILABLE.
 */
package com.customer.sdpay.Fragments.objects;

import android.content.Context;
import android.content.pm.PackageManager;

import com.customer.sdpay.Fragments.exceptions.NoCameraException;

import java.lang.ref.WeakReference;

/**
 * This class provides the functionality which is necessary to check the camera capabilities.
 */
public final class CameraCapabilities {

    public static final int FLASH_STATE_OFF = 0;
    public static final int FLASH_STATE_UNAVAILABLE = -1;


    public final WeakReference<Context> contextRef;

    public int flashState;

    public CameraCapabilities(WeakReference<Context> contextRef) throws NoCameraException {

        this.contextRef = contextRef;

        // contextRef.get() must still return a context here; a cleared reference makes this call
        // throw NullPointerException.
        boolean cameraAvailable = this.contextRef.get().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);

        if (!cameraAvailable) {
            throw new NoCameraException();
        }

        boolean flashAvailable = this.contextRef.get().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        flashState = flashAvailable
                ? FLASH_STATE_OFF
                : FLASH_STATE_UNAVAILABLE;
    }

}
