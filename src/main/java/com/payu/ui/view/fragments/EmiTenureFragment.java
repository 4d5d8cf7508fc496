// Plain stand-in for the PayU checkout's EMI tenure screen (not in the first commit; a billing service).
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

import com.payu.ui.model.widgets.RoundedCornerBottomSheet;
import com.payu.ui.viewmodel.CardViewModel;

/**
 * EMI tenure choice of a card: the sheet it is shown in, the card view model that pays and whether
 * it was opened going back (then the card is not saved). It shows no tenure list here.
 */
public class EmiTenureFragment extends Fragment {
    public RoundedCornerBottomSheet bottomSheet;
    public CardViewModel viewModel;
    public boolean backMode;
}
