package com.talnetro.checkout.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnetro.checkout.sdk.databinding.CheckoutScreenBinding;

import kotlinx.coroutines.Job;

/**
 * UPI QR sheet: shows the QR of the session with a countdown (SdkCountDownTimer 0) while the
 * status is polled (StatusPoller); at zero the QR is blurred and pay-again shows.
 */
public final class QRCodeBottomSheet extends CheckoutSheet {
    public CheckoutScreenBinding binding;
    public Job pollJob;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_upi_q_r_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new SdkCountDownTimer(this, 0).start();
    }

    @Override
    public void onDestroyView() {
        if (pollJob != null) {
            pollJob.cancel(null);
        }
        super.onDestroyView();
    }
}
