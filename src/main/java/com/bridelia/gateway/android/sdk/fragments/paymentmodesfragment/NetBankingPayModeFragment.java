package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

import androidx.fragment.app.Fragment;

import com.bridelia.gateway.android.sdk.models.ActiveMapping;

/** Net banking pay-mode fragment of the BrideLia SDK: its mapping. */
public class NetBankingPayModeFragment extends Fragment {
    public ActiveMapping s;
}
