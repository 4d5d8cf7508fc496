package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

import android.view.GestureDetector;

/** Stand-in: gesture listener of a BrideLia pay-mode screen; its gesture detector (GestureDetectorCompat) reports to it. */
public class PayModeGestureListener extends GestureDetector.SimpleOnGestureListener {
}
