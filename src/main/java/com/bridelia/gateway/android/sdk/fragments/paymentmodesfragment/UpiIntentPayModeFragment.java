package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.bridelia.gateway.android.sdk.models.IntentUPIResponseModel;

import java.util.HashMap;

/** UPI pay-mode fragment of the BrideLia SDK: the intent answer shared with its screen and the timer text. */
public class UpiIntentPayModeFragment extends Fragment {
    public static final MutableLiveData<IntentUPIResponseModel> A = new MutableLiveData<>();
    public static HashMap<String, String> C = new HashMap<>();
    /** Remaining time of the UPI request (PaymentCountdownTimer). */
    public TextView y;
}
