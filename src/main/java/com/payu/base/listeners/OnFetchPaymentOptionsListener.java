package com.payu.base.listeners;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

/** Stand-in: told the checkout's quick payment modes once they (or a card balance in them) are fetched. */
public interface OnFetchPaymentOptionsListener {
    void onQuickOptionsFetched(ArrayList<PaymentMode> paymentModes, boolean fromCache);
}
