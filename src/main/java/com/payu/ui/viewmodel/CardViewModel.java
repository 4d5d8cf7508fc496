// Stand-in for the PayU checkout's card entry view model (not in the first commit; a billing service).
package com.payu.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.CardOption;
import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentModel;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.model.utils.ViewUtils;

/**
 * State of the card entry: the card typed in, whether it can be paid with (a 12 to 19 digit number
 * passing the Luhn check), the number's error and the screen's close. proceed pays with the card
 * through the checkout's api layer.
 */
public class CardViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> cancel = new MutableLiveData<>();
    public final CardOption cardOption = new CardOption();
    public final MutableLiveData<Boolean> proceedEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<String> cardNumberError = new MutableLiveData<>();

    public CardViewModel(@NonNull Application application) {
        super(application);
    }

    public void onCardNumberChanged(String text) {
        String number = text == null ? "" : text.replaceAll("\\s", "");
        cardOption.setCardNumber(number);
        cardNumberError.setValue(null);
        proceedEnabled.setValue(isValidCardNumber(number));
    }

    /** Leaving the field with an invalid number shows the error. */
    public void onCardNumberFocusChanged(boolean hasFocus) {
        String number = cardOption.getCardNumber();
        if (!hasFocus && number != null && !number.isEmpty() && !isValidCardNumber(number)) {
            cardNumberError.setValue("Invalid card number");
        }
    }

    public void proceed() {
        if (!isValidCardNumber(cardOption.getCardNumber())) {
            cardNumberError.setValue("Invalid card number");
            return;
        }
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        PaymentModel paymentModel = Utils.getPaymentModel(cardOption, new PaymentFlowState());
        if (apiLayer != null && paymentModel != null) {
            apiLayer.makePayment(paymentModel, ViewUtils.getToolbar(getApplication(), cardOption.getAdditionalCharge()));
        }
    }

    /** 12 to 19 digits whose Luhn sum is a multiple of 10. */
    public static boolean isValidCardNumber(String number) {
        if (number == null || !number.matches("[0-9]{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
