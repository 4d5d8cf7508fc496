package com.google.mlkit.common.internal.model;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.customer.sdpay.Fragments.AddBalanceFragment;
import com.payu.base.listeners.BaseTransactionListener;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentState;
import com.payu.base.models.PayuToolbar;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.checkoutpro.layers.PayUbizApiLayer;
import com.payu.india.Model.PostDataHolder;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.ui.SdkUiInitializer;

/**
 * R8-merged toggle listener of the app ({@code new a(kind, target, extra)}); c_2 is the target,
 * d_2 the extra view. Kind 11: AddBalanceFragment online/offline switch (c_2 the fragment, d_2
 * its root view).
 */
public final class a implements com.llollox.androidtoggleswitch.widgets.f {
    public final int a_3;
    public final Object c_2;
    public final Object d_2;

    public a(int kind, Object target, Object extra) {
        this.a_3 = kind;
        this.c_2 = target;
        this.d_2 = extra;
    }

    /**
     * Kind 11: position 1 selects offline (bank transfer or QR with reference and receipt
     * image), any other position online; amount and reference are cleared first, then the
     * availability of the chosen mode is applied.
     */
    @Override
    public final void d(int position) {
        switch (this.a_3) {
            case 11: {
                AddBalanceFragment fragment = (AddBalanceFragment) this.c_2;
                fragment.amountEdit.setText("");
                fragment.referenceEdit.setText("");
                fragment.balanceMode = position == 1 ? 1 : 0;
                if (position == 1) {
                    fragment.paymentMode = "Offline";
                    fragment.qrScannerLayout.setVisibility(View.VISIBLE);
                    fragment.paymentMethodLayout.setVisibility(View.VISIBLE);
                    fragment.attachmentImage.setVisibility(View.VISIBLE);
                } else {
                    fragment.paymentMode = "Online";
                    fragment.qrScannerLayout.setVisibility(View.GONE);
                    fragment.paymentMethodLayout.setVisibility(View.GONE);
                    fragment.attachmentImage.setVisibility(View.GONE);
                }
                fragment.updateBalanceStatus();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Checkout helper of a 3DS payment (PaymentHolder callbacks: c_2): a paid result text goes to
     * the merchant's listener of the running checkout; with no checkout running it is dropped.
     */
    public static void l(a helper, String response, String extra, BaseTransactionListener listener) {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer instanceof PayUbizApiLayer) {
            ((PayUbizApiLayer) apiLayer).listener.onPaymentSuccess(response);
        }
    }

    /** As l, for a failed result: it goes to the merchant's onPaymentFailure. */
    public static void g(a helper, String response, String extra, BaseTransactionListener listener) {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer instanceof PayUbizApiLayer) {
            ((PayUbizApiLayer) apiLayer).listener.onPaymentFailure(response);
        }
    }

    /** Next state of a payment that OTP assist handles: the option in its default flow (the OTP-assist screen is not in the app). */
    public final PaymentModel k(AppCompatActivity activity, PaymentOption option, BaseTransactionListener listener, PostDataHolder postData, PayuToolbar toolbar, PayUCheckoutProConfig config, PaymentParams params) {
        return a(activity, option, listener, postData, toolbar, config, params);
    }

    /** Next state of a payment that the custom browser handles: the option in its default flow. */
    public final PaymentModel a(AppCompatActivity activity, PaymentOption option, BaseTransactionListener listener, PostDataHolder postData, PayuToolbar toolbar, PayUCheckoutProConfig config, PaymentParams params) {
        PaymentFlowState state = new PaymentFlowState();
        state.setPaymentState(PaymentState.DEFAULT);
        PaymentModel model = new PaymentModel();
        model.setPaymentOption(option);
        model.setPaymentFlowState(state);
        return model;
    }
}
