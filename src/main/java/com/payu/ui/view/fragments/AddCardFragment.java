// Plain stand-in for the PayU checkout's add-card screen (not in the first commit; a billing service).
package com.payu.ui.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.payu.ui.IdRes;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.model.widgets.MonitoringEditText;
import com.payu.ui.view.fragments.handlers.CardNumberInputHandler;
import com.payu.ui.viewmodel.BajajCardViewModel;
import com.payu.ui.viewmodel.CardViewModel;

/**
 * Card entry of the checkout: the card number field (CardNumberInputHandler), its error and the
 * Pay button, enabled while the number passes the card view model's check; Pay pays with the card
 * through the checkout's api layer. It shows no name-on-card or issuer-grid views.
 */
public class AddCardFragment extends Fragment {
    /**
     * Set in onViewCreated, so proceed throws a NullPointerException if it is called before that.
     */
    public CardViewModel viewModel;
    public CardNumberInputHandler cardNumberInputHandler;
    public boolean isPending;
    public View nameOnCardLayout;
    public ImageView issuerImage;
    public ImageView gvIssuerImage;
    public TextView errorText;
    /**
     * Its enabled state comes from the view model's proceedEnabled, not from the field directly.
     */
    public Button payButton;

    /**
     * Builds the view tree in code, with IdRes ids on the label, the card-number layout, the
     * field, the issuer image and the offer text. The Pay click goes through
     * CardActionClickListener with kind 3.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(context);
        label.setId(IdRes.tvCardNumberLabel);
        label.setText("Card number");
        root.addView(label);
        RelativeLayout cardNumberLayout = new RelativeLayout(context);
        cardNumberLayout.setId(IdRes.rlCardNumber);
        MonitoringEditText cardNumber = new MonitoringEditText(context);
        cardNumber.setId(IdRes.et_add_card);
        cardNumberLayout.addView(cardNumber, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        issuerImage = new ImageView(context);
        issuerImage.setId(IdRes.iv_issuer_image);
        cardNumberLayout.addView(issuerImage);
        root.addView(cardNumberLayout);
        TextView offerText = new TextView(context);
        offerText.setId(IdRes.tvOfferText);
        // The offer text starts hidden, and nothing here shows it.
        offerText.setVisibility(View.GONE);
        root.addView(offerText);
        errorText = new TextView(context);
        root.addView(errorText);
        payButton = new Button(context);
        payButton.setText("Pay");
        payButton.setOnClickListener(new CardActionClickListener(this, 3));
        root.addView(payButton);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The model is scoped to this fragment, so it survives this fragment's configuration
        // changes but is a separate instance from the activity's CheckoutViewModel.
        BajajCardViewModel model = new ViewModelProvider(this).get(BajajCardViewModel.class);
        viewModel = model;
        // Observing with the view's lifecycle stops updates once the view is destroyed. Pay's
        // enabled state follows each proceedEnabled value.
        model.proceedEnabled.observe(getViewLifecycleOwner(), payButton::setEnabled);
        model.cardNumberError.observe(getViewLifecycleOwner(), errorText::setText);
        // The emitted value is ignored, so any cancel emission hides the keyboard.
        model.cancel.observe(getViewLifecycleOwner(), cancel -> ViewUtils.hideSoftKeyboard(getView()));
        // The handler is built on the same model and bound to the whole root view.
        cardNumberInputHandler = new CardNumberInputHandler(model);
        cardNumberInputHandler.bindViews(view, false);
    }

    /**
     * Pay's action hands off to the view model stored in onViewCreated, so it must not run before
     * that.
     */
    public void proceed() {
        viewModel.proceed();
    }
}
