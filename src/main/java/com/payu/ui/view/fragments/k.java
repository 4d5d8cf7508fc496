package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

/** Stand-in for a PayU checkout list screen with a search field: C is its view model. */
public class k extends Fragment {
    public com.payu.ui.viewmodel.d C;
}
