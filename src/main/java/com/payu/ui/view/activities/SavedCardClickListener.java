/*
 * Click handler for a saved card in CheckoutActivity, with two behaviours chosen by mode. Mode 0
 * requires a network connection, copies the CVV typed in the activity into the card, hides the
 * keyboard, logs an analytics event and passes the card to the view model's saveCard. Any other
 * mode opens a CVV tooltip through the view model's LiveData, choosing the security-code text when
 * the card's scheme is AMEX. Neither path reaches the view model when the activity has none.
 */
package com.payu.ui.view.activities;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardScheme;
import com.payu.base.models.SavedCardOption;
import com.payu.ui.R;
import com.payu.ui.model.managers.NetworkManager;
import com.payu.ui.model.models.ToolTipModel;
import com.payu.ui.model.utils.AnalyticsUtils;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.viewmodel.CheckoutViewModel;

public final class SavedCardClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final SavedCardOption card;

    public final int mode;

    public SavedCardClickListener(CheckoutActivity checkoutActivity, SavedCardOption savedCardOption,  int mode) {
        this.mode = mode;
        this.activity = checkoutActivity;
        this.card = savedCardOption;
    }
    @Override
    public void onClick(View view) {
        CheckoutViewModel viewModel;
        CardBinInfo cardBinInfo;
        CardScheme cardScheme;
        switch (this.mode) {
            case 0: {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                if (!viewUtils.isInternetAvailable(this.activity.getApplicationContext())) {
                    // When offline, the click shows the no-internet state, registers a network
                    // receiver, shows a snackbar and returns without touching the card.
                    this.activity.showNoInternet();
                    NetworkManager.INSTANCE.registerReceiver(this.activity.getApplicationContext());
                    viewUtils.showSnackBar(this.activity.getApplicationContext().getString(R.string.payu_no_internet_connection), R.drawable.payu_no_internet, this.activity);
                    return;
                }
                EditText editText = this.activity.cvvInput;
                // String.valueOf turns a missing cvvInput into the text "null", and an empty field
                // into "".
                card.setCvv(String.valueOf(editText != null ? editText.getText() : null));
                viewUtils.hideSoftKeyboardFromToken(this.activity, view);
                // The event is logged before the view model check, so it is recorded even when no
                // save call follows.
                AnalyticsUtils.INSTANCE.logMakePaymentEvent(this.activity.getApplicationContext(), this.card, null, "Save Card");
                viewModel = this.activity.checkoutViewModel;
                if (viewModel != null) {
                    viewModel.saveCard(this.card);
                    return;
                }
                return;
            }
            default: {
                viewModel = this.activity.checkoutViewModel;
                if (viewModel != null) {
                    cardBinInfo = this.card.getCardBinInfo();
                    if (cardBinInfo != null) {
                        cardScheme = cardBinInfo.getCardScheme();
                    } else {
                        cardScheme = null;
                    }
                    viewModel.showToolTip.setValue(Boolean.TRUE);
                    MutableLiveData toolTipLiveData = viewModel.toolTipModel;
                    // Example: an AMEX card gives 1, any other scheme 0, and a card without bin
                    // info or scheme -1; only 1 selects the security-code tooltip, so 0 and -1
                    // both get the CVV one.
                    int schemeIndex = cardScheme == null ? -1
                            : (cardScheme == CardScheme.AMEX ? 1 : 0);
                    Context context = viewModel.context;
                    // Index 1 (AMEX) gets the card security code tooltip, everything else the CVV tooltip
                    toolTipLiveData.setValue(schemeIndex == 1
                            ? new ToolTipModel(context.getString(R.string.payu_what_is_csc),
                            context.getString(R.string.payu_the_card_security_code),
                            Integer.valueOf(R.drawable.payu_tt_amex_cvv))
                            : new ToolTipModel(context.getString(R.string.payu_what_is_cvv),
                            context.getString(R.string.payu_the_card_verification_value),
                            Integer.valueOf(R.drawable.payu_tt_cvv)));
                    return;
                }
                return;
            }
        }
    }
}
