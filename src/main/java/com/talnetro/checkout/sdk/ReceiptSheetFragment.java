package com.talnetro.checkout.sdk;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.talnetro.checkout.sdk.ViewModels.StateViewModel;
import com.talnetro.checkout.sdk.databinding.TimerSheetBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

/**
 * UPI collect timer sheet: the shopper approves the request in the UPI app within 5 minutes. A
 * countdown shows the time left (MultiTypeCountDownTimer 1) while the status is polled every 3 s
 * (ReceiptCountdownTimer); back or "cancel" asks for confirmation (CancelConfirmationBottomSheet),
 * and a confirmed cancel closes the sheet (ResultDispatcher 1).
 */
public final class ReceiptSheetFragment extends CheckoutSheet {
    public TimerSheetBinding binding;
    /** The visible countdown and the status-polling timer. */
    public CountDownTimer countDownTimer;
    public CountDownTimer progressTimer;
    public boolean cancelDialogShown;
    public Job pollJob;
    public final Lazy<StateViewModel> stateViewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(StateViewModel.class));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_u_p_i_timer_bottom_sheet, container, false);
        binding = new TimerSheetBinding(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(new BottomSheetShowListener(this, 10));
        getDialog().setOnKeyListener(new BackKeyListener(this, 4));
        binding.cancelText.setOnClickListener(new ClickHandler(this, 0));
        stateViewModelLazy.getValue().cancelConfirmed.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 1)::invoke);
        countDownTimer = new MultiTypeCountDownTimer(this, 1);
        countDownTimer.start();
        progressTimer = new ReceiptCountdownTimer(new Ref.LongRef(), this);
        progressTimer.start();
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        super.onDestroyView();
    }
}
