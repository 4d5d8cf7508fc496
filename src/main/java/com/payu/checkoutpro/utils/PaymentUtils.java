package com.payu.checkoutpro.utils;

import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.base.models.SodexoCardOption;
import com.payu.india.Model.PaymentConfig;

import java.util.ArrayList;

/** Stand-in for the checkout's payment-mode state: the quick payment modes shown and the Sodexo card among them. */
public final class PaymentUtils {
    public static ArrayList<PaymentMode> paymentModes;
    public static SodexoCardOption sodexoOption;

    /** A SODEXO mode holding one card; its balance is set (fetched status 1) only when the response carries one. */
    public static PaymentMode buildSodexoMode(PaymentConfig response) {
        SodexoCardOption option = new SodexoCardOption();
        option.setFetchedStatus(0);
        if (response != null && response.balanceInfo != null && response.balanceInfo.balance != null) {
            option.setBalance(response.balanceInfo.balance);
            option.setFetchedStatus(1);
        }
        sodexoOption = option;
        ArrayList<PaymentOption> options = new ArrayList<>();
        options.add(option);
        PaymentMode mode = new PaymentMode();
        mode.setType(PaymentType.SODEXO);
        mode.setOptionDetail(options);
        return mode;
    }
}
