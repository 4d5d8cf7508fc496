package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

import com.payu.ui.view.fragments.handlers.j;
import com.payu.ui.viewmodel.k;

/** Stand-in: a PayU checkout screen with a bottom sheet; v its sheet's view model. */
public class o extends Fragment implements j {
    public k v;
}
