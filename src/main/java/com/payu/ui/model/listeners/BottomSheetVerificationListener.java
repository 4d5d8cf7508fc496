package com.payu.ui.model.listeners;

import android.view.View;

/**
 * Told when the verify button of a verification sheet (e.g. BNPL phone / UPI id) is tapped; the
 * result of the verification goes to verificationResultListener.
 */
public interface BottomSheetVerificationListener {

    void onClick(View view, VerificationResultListener verificationResultListener);
}
