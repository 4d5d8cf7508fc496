package com.bridelia.gateway.android.sdk.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bridelia.gateway.android.sdk.models.DonationData;
import com.customer.sdpay.Adapters.DonationAdapter;

import java.util.ArrayList;

/** Stand-in: the BrideLia checkout's donation section; a tapped row (its position in the view's tag) adds or removes that donation. */
public class DonationSection extends Fragment implements View.OnClickListener {
    public final ArrayList<DonationData> a = new ArrayList<>();
    public final ArrayList<Integer> b = new ArrayList<>();
    public DonationAdapter c;

    @Override
    public void onClick(View view) {
        Integer id = a.get((Integer) view.getTag()).getDonationDetailsId();
        if (!b.remove(id)) b.add(id);
        if (c != null) c.notifyDataSetChanged();
    }
}
