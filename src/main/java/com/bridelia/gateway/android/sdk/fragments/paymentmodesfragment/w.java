package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

import androidx.fragment.app.Fragment;

import com.bridelia.gateway.android.sdk.models.ActiveMapping;

/** Card pay-mode fragment of the BrideLia SDK: its pay mode name and mapping. */
public class w extends Fragment {
    public String r;
    public ActiveMapping E;
}
