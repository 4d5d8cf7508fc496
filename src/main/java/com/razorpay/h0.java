package com.razorpay;

/**
 * Stand-in for the Razorpay SDK's helper, which is not in the tree: only the call its terms
 * dialog timer (SdkCountDownTimer kind 6) makes. It does nothing here.
 */
public final class h0 {
    public static void e() {
    }
}
