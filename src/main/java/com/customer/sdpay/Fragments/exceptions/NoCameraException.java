package com.customer.sdpay.Fragments.exceptions;

/**
 * An exception which is thrown, if no camera is available on the device.
 */
public class NoCameraException extends Exception {

    /**
     * Fixed message. CameraCapabilities throws this when the device reports no camera at all.
     */
    public NoCameraException() {
        super("No camera available");
    }
}
