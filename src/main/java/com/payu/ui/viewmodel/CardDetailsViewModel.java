// Stand-in for the view model of the PayU checkout's option details screen (not in the first commit; a billing service).
package com.payu.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Details of one option (a wallet, UPI ...): the quick choices shown under its field
 * (horizontalItems) and the payment of the option with the text entered, through the checkout's
 * api layer.
 */
public class CardDetailsViewModel extends AndroidViewModel {
    public final ArrayList<String> horizontalItems = new ArrayList<>();
    public PaymentModel paymentModel;

    public CardDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /** Pays with the option, the entered text going with it as "input". */
    @SuppressWarnings("unchecked")
    public void submitInput(String input) {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer == null || paymentModel == null || paymentModel.getPaymentOption() == null) {
            return;
        }
        PaymentOption option = paymentModel.getPaymentOption();
        HashMap<String, Object> otherParams = option.getOtherParams() instanceof HashMap
                ? (HashMap<String, Object>) option.getOtherParams() : new HashMap<>();
        otherParams.put("input", input);
        option.setOtherParams(otherParams);
        if (paymentModel.getPaymentFlowState() == null) {
            paymentModel.setPaymentFlowState(new PaymentFlowState());
        }
        apiLayer.makePayment(paymentModel, ViewUtils.getToolbar(getApplication(), option.getAdditionalCharge()));
    }
}
