package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.PaymentModel;
import com.payu.ui.viewmodel.CardDetailsViewModel;

/**
 * Details screen of a card, wallet or UPI option (the checkout's own screen, not in the app): the
 * net-banking list opens it with the option's "paymentModel".
 * The views PaymentViewObserver updates (input field, its icon, layout and error, title, note,
 * banner, offer and quick-choice views, proceed button) and the view model it reads stay unset,
 * as this screen shows none of them; proceed pays with the entered text through the view model.
 */
public class CardDetailsFragment extends Fragment {
    /** Pay button and progress bar that ButtonStateObserver enables and shows. */
    public Button payButton;
    public ProgressBar progressBar;
    public CardDetailsViewModel viewModel;
    public PaymentModel paymentModel;
    public String bankCode;
    public EditText inputField;
    public View fieldIcon;
    public View indicatorView;
    public View inputLayout;
    public View infoView;
    public View bannerLayout;
    public View offerLayout;
    public View extraView;
    public View proceedButton;
    public TextView errorTextView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView labelText;
    public TextView noteText;
    public TextView bannerText;
    public TextView offerTitle;
    public TextView offerDescription;
    public TextView offerBadge;
    public ImageView logoImage;
    public RecyclerView optionsRecyclerView;

    public void proceed() {
        if (viewModel != null) {
            viewModel.submitInput(inputField == null ? "" : inputField.getText().toString());
        }
    }
}
