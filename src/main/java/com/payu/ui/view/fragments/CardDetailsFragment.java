package com.payu.ui.view.fragments;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Details screen of a card, wallet or UPI option (the checkout's own screen, not in the app): the
 * net-banking list opens it with the option's "paymentModel"; it takes no payment here.
 */
public class CardDetailsFragment extends Fragment {
    /** Pay button and progress bar that ButtonStateObserver enables and shows. */
    public Button payButton;
    public ProgressBar progressBar;
}
