package androidx.recyclerview.widget;

import com.payu.gpay.callbacks.PayUGPayCallback;

/**
 * Stand-in for PayU's Google Pay readiness check (Google Pay is not in the build): a_3 = the last
 * answer, b_2 = card ready (1), not ready (0) or not known (-1), c = the same for UPI, g = the
 * merchant's payment data. A payment can't be made here, so it ends unpaid.
 */
public class n {
    public boolean a_3;
    public int b_2 = -1;
    public int c = -1;
    public Object g;

    /** Pays with Google Pay: not in the build, so the merchant gets a failure (unpaid). */
    public void b(String merchantData, com.payu.gpay.GPayMode type, PayUGPayCallback callback) {
        callback.onPaymentFailure("Google Pay is not available for " + type + " payments", merchantData);
    }

    /** Google Pay can't pay by UPI: the merchant is told. */
    public void d() {
        PayUGPayCallback callback = com.payu.gpay.utils.GPayCallbackHolder.SINGLETON.getPayUGPayCallback();
        if (callback != null) {
            callback.onGpayErrorReceived(2, "Gpay can't initiate UPI payments.");
        }
    }
}
