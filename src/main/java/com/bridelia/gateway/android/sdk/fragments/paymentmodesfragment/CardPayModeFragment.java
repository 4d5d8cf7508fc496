package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** Stand-in: card pay-mode form of the BrideLia SDK: its fields x, pay button y and the error text D. */
public class CardPayModeFragment extends Fragment {
    public final ArrayList<EditText> x = new ArrayList<>();
    public View y;
    public TextView D;

    /** True when every field of the form is filled in. */
    public final boolean B() {
        for (EditText field : x) {
            if (field.getText().toString().trim().isEmpty()) return false;
        }
        return true;
    }

    /** Enables the pay button. */
    public final void v() {
        if (y != null) y.setEnabled(true);
    }

    /** Disables the pay button. */
    public final void u() {
        if (y != null) y.setEnabled(false);
    }
}
