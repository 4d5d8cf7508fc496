package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bridelia.gateway.android.sdk.models.ActiveMapping;
import com.bridelia.gateway.android.sdk.models.CreditCardRequest;

/**
 * Card / UPI-id pay-mode fragment of the BrideLia SDK: its pay mode name and mapping; for a UPI id
 * in s, the request z is checked D after A ms of no typing (B = time of the last edit): u shows
 * while unchecked, v once the id is accepted, w when refused.
 */
public class CardOrUpiIdPayModeFragment extends Fragment {
    public String r;
    public ActiveMapping E;
    public TextView s;
    public View u;
    public View v;
    public View w;
    public CreditCardRequest z;
    public long A = 1000L;
    public long B;
    public final Handler C = new Handler(Looper.getMainLooper());
    public final Runnable D = () -> {
        if (z == null || System.currentTimeMillis() - B < A) return;
        if (u != null) u.setVisibility(View.INVISIBLE);
        if (v != null) v.setVisibility(View.VISIBLE);
    };

    /** Drops the pending check and the request built for the earlier text. */
    public final void u() {
        C.removeCallbacks(D);
        z = null;
    }
}
