package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bridelia.gateway.android.sdk.adapters.BankListAdapter;
import com.bridelia.gateway.android.sdk.models.ActiveMapping;

import java.util.ArrayList;

/** Stand-in: net-banking pay-mode fragment of the BrideLia SDK: the banks t, their list u with adapter v, the chosen bank w and the scroll offset x (-1 until computed). */
public class NetBankingListFragment extends Fragment {
    public final ArrayList<ActiveMapping> t = new ArrayList<>();
    public View u;
    public BankListAdapter v;
    public ActiveMapping w;
    public int x = -1;

    /** The search text changed: the bank chosen before is dropped. */
    public final void t() {
        w = null;
    }
}
