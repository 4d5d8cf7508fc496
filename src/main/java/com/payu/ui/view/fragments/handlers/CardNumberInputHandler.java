/*
 * Wires the card-number screen's views to a BajajCardViewModel. bindViews finds the views,
 * attaches a CardInputTextWatcher to each card field with this object as its InputCallback, and
 * then requests focus and the keyboard. Text changes come back through onInputChanged, which picks
 * the view-model path by view id, and focus changes on the regular card field go to
 * onCardNumberFocusChanged. The public view fields stay null until bindViews runs, and observers
 * such as CardFieldsObserver skip any that are still null.
 */
package com.payu.ui.view.fragments.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.payu.base.models.EMIOption;
import com.payu.ui.IdRes;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.model.widgets.MonitoringEditText;
import com.payu.ui.view.CardInputTextWatcher;
import com.payu.ui.view.fragments.InputCallback;
import com.payu.ui.viewmodel.BajajCardViewModel;
import com.payu.ui.viewmodel.CardViewModel;

public final class CardNumberInputHandler implements InputCallback, View.OnFocusChangeListener {

    /**
     * Typed as CardViewModel but always a BajajCardViewModel, since the constructor only accepts
     * that type; the cast in onInputChanged relies on this.
     */
    public final CardViewModel viewModel;
    public MonitoringEditText cardNumberEditText;
    public EditText bajajCardEditText;
    public TextView labelView;
    public TextView offerText;
    public RelativeLayout cardNumberLayout;
    public ImageView issuerImage;
    public ImageView cameraImage;
    public CardInputTextWatcher cardNumberWatcher;
    public CardInputTextWatcher bajajWatcher;
    public EMIOption emiOption;

    public CardNumberInputHandler(BajajCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onInputChanged(Integer id, String value) {
        CardViewModel vm = viewModel;
        // Ids other than the two card fields are ignored.
        if (id == IdRes.et_add_card) {
            vm.onCardNumberChanged(value);
        } else if (id == IdRes.et_bajaj_card_no) {
            BajajCardViewModel bajajViewModel = (BajajCardViewModel) vm;
            // Clears the previous validation result before the new number is judged.
            bajajViewModel.isBajajCardValidated.setValue(null);
            // Whitespace is stripped first, so "1234 5678" becomes "12345678".
            value = value.replaceAll("\\s", "");
            // An empty number counts as invalid without calling the validator; the flag then feeds
            // validateInput with the view model's current input.
            bajajViewModel.isBajajCardNumberValid = value.length() > 0 && Utils.INSTANCE.isValidBajajcardNumber(value);
            bajajViewModel.validateInput(bajajViewModel.currentInput);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        viewModel.onCardNumberFocusChanged(hasFocus);
    }

    /**
     * A null view does nothing. If the regular card field actually holds focus after the request,
     * the view model is told directly, and the keyboard is shown last.
     */
    public void requestFocusAndShowKeyboard(View view) {
        if (view != null) {
            view.requestFocus();
        }

        // Reports focus to the view model itself, in case the focus listener is not attached yet.
        if (view != null && view.getId() == IdRes.et_add_card && view.hasFocus()) {
            viewModel.onCardNumberFocusChanged(true);
        }

        if (view != null) {
            ViewUtils.INSTANCE.showSoftKeyboard(view);
        }
    }

    public void bindViews(View root, boolean isBajajView) {
        this.cardNumberEditText = root.findViewById(IdRes.et_add_card);
        this.labelView = root.findViewById(IdRes.tvCardNumberLabel);
        this.cardNumberLayout = root.findViewById(IdRes.rlCardNumber);
        this.issuerImage = root.findViewById(IdRes.iv_issuer_image);
        this.offerText = root.findViewById(IdRes.tvOfferText);
        this.cameraImage = root.findViewById(IdRes.iv_camera_image);

        this.bajajCardEditText = root.findViewById(IdRes.et_bajaj_card_no);

        // Outside the Bajaj view, visibility is left as the layout defines it.
        if (isBajajView) {
            if (this.bajajCardEditText != null) {
                this.bajajCardEditText.setVisibility(View.VISIBLE);
            }
            if (this.cardNumberEditText != null) {
                this.cardNumberEditText.setVisibility(View.GONE);
            }
            if (this.issuerImage != null) {
                this.issuerImage.setVisibility(View.GONE);
            }
        }

        if (this.cardNumberEditText != null) {
            this.cardNumberWatcher = new CardInputTextWatcher(cardNumberEditText, 5, ' ', this);
        }

        if (this.bajajCardEditText != null) {
            this.bajajWatcher = new CardInputTextWatcher(bajajCardEditText, 5, ' ', this);
        }

        if (cardNumberEditText != null) {
            cardNumberEditText.addTextChangedListener(cardNumberWatcher);
        }
        if (bajajCardEditText != null) {
            bajajCardEditText.addTextChangedListener(bajajWatcher);
        }
        // This is attached before the focus requests, so a later loss of focus reaches
        // onFocusChange.
        if (cardNumberEditText != null) {
            cardNumberEditText.setOnFocusChangeListener(this);
        }

        // The Bajaj field is asked second, so when both fields can take focus the Bajaj field ends
        // up holding it.
        requestFocusAndShowKeyboard(cardNumberEditText);
        requestFocusAndShowKeyboard(bajajCardEditText);
    }
}
