package androidx.core.text;

import android.content.Context;

/**
 * R8-merged base (no AndroidX class) of the PayU payment-app wrappers: a_3 its kind, b_2 the
 * merchant's callback, and g, the check whether the payment app can take a payment.
 */
public abstract class h {
    public final int a_3;
    public final int c_2;
    public Object b_2;

    public h(int kind, int variant) {
        this.a_3 = kind;
        this.c_2 = variant;
    }

    public abstract void g(Context context, String paymentOptionHash, String currentPaymentOption, String nativePaymentOptionCode);
}
