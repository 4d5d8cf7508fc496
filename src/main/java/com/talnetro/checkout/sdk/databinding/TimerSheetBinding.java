/*
 * Looks up the UPI timer sheet's views once, in the constructor, by their ViewIds under the given
 * root, and exposes them as fields for the code that updates the countdown.
 */
package com.talnetro.checkout.sdk.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talnetro.checkout.sdk.ViewIds;

/**
 * Views of the UPI timer sheet (fragment_u_p_i_timer_bottom_sheet): time left, its progress, the
 * running row and the "expired" row.
 */
public final class TimerSheetBinding {
    @NonNull
    public final View rootView;
    public final TextView timerText;
    public final ProgressBar progressBar;
    public final View timerLayout;
    public final View expiredLayout;
    public final TextView cancelText;

    /**
     * Unlike the cancel sheet's bind, no lookup here is checked. An id absent from the inflated
     * layout leaves its field null for every later use.
     */
    public TimerSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.timerText = rootView.findViewById(ViewIds.qrCodeTimer);
        this.progressBar = rootView.findViewById(ViewIds.circularProgressBar);
        this.timerLayout = rootView.findViewById(ViewIds.UPIQRConstraint);
        this.expiredLayout = rootView.findViewById(ViewIds.retryButton);
        this.cancelText = rootView.findViewById(ViewIds.cancelPaymentTextView);
    }
}
