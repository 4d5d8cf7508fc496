package com.payu.threeDS2.network;

import com.payu.gpay.utils.PaymentHolder;

/** PayU 3DS API client of a payment: a = the running payment (its d = the screen that runs it). */
public class a {
    public final PaymentHolder.Payment a;

    public a(PaymentHolder.Payment payment) {
        this.a = payment;
    }
}
