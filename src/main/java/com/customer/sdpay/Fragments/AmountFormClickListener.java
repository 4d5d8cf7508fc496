/*
 * Handles two kinds of click on AddBalanceFragment, chosen by mode: opening a camera-or-gallery
 * picker dialog, or checking and submitting the add-money form. The submit path reads the amount
 * into the fragment and checks it. When balanceMode is 1 it also checks the payment method and the
 * reference, and then it calls fetchAddMoneyLimit. A failed field gets an error text and a red
 * background on its parent LinearLayout.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.customer.sdpay.Activities.DismissClickListener;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

public final class AmountFormClickListener implements View.OnClickListener {
    // 0: image source picker, otherwise: amount form submit
    public final int mode;

    /**
     * Both read and written here: amount, and in balanceMode 1 merchantTransactionId, are set on
     * it before fetchAddMoneyLimit runs.
     */
    public final AddBalanceFragment fragment;

    public AmountFormClickListener(AddBalanceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                // A new dialog is built on every click. The camera and gallery buttons share the
                // SourcePickerClickListener type, told apart by modes 0 and 1, and both listeners
                // receive this dialog.
                Dialog dialog = new Dialog(fragment.getContext(), R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_select_image_from);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                TextView tv_close = (TextView) dialog.findViewById(R.id.tv_close);
                AppCompatImageView tv_camera = (AppCompatImageView) dialog.findViewById(R.id.iv_camera);
                AppCompatImageView tv_gallary = (AppCompatImageView) dialog.findViewById(R.id.iv_gallery);
                tv_camera.setOnClickListener(new SourcePickerClickListener(fragment, dialog, 0));
                tv_gallary.setOnClickListener(new SourcePickerClickListener(fragment, dialog, 1));
                tv_close.setOnClickListener(new DismissClickListener(dialog, 2));
                if (!dialog.isShowing())
                    dialog.show();
            }
            default -> {
                boolean cancel = false;
                String requiredField = fragment.getString(R.string.txt_reqfield);
                // The amount is copied into the fragment before validation, so it is updated even
                // when the form is then rejected.
                fragment.amount = fragment.amountEdit.getText().toString();
                if (android.support.v4.media.AppHelpers.isBlank(fragment.amountEdit)) {
                    fragment.amountEdit.setError(requiredField);
                    LinearLayout linearLayout = (LinearLayout) fragment.amountEdit.getParent();
                    linearLayout.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
                    cancel = true;
                } else {
                    // The payment method and reference are required only when balanceMode is 1;
                    // the first missing one is flagged and the later one is not checked.
                    if (fragment.balanceMode == 1 && !fragment.methodSelected) {
                        LinearLayout linearLayout = (LinearLayout) fragment.paymentMethodSpinner.getParent();
                        linearLayout.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
                        fragment.paymentMethodSpinner.setError(requiredField);
                        cancel = true;
                    } else if (fragment.balanceMode == 1 && android.support.v4.media.AppHelpers.isBlank(fragment.referenceEdit)) {
                        fragment.referenceEdit.setError(requiredField);
                        ((LinearLayout) fragment.referenceEdit.getParent()).setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.edt_bck_red));
                        cancel = true;
                    }
                }
                if (!cancel) {
                    Long timestamp = System.nanoTime() * 2L;
                    Log.e("orderid", "" + timestamp);
                    // The minimum of 10 applies only when balanceMode is 0: "9.99" shows an alert
                    // and stops, while "10" goes on to fetchAddMoneyLimit. Only blank text is
                    // rejected above, so this step relies on the field holding text that
                    // parseDouble accepts.
                    if (fragment.balanceMode == 0) {
                        if (Double.parseDouble(fragment.amount) < 10) {
                            AppUtils.showAlert("Error", "Minimum Amount Should be 10", fragment.getActivity(), null);
                        } else {
                            fragment.fetchAddMoneyLimit();
                        }
                    } else {
                        // The typed reference is what BuyPV sends as the deposit's reference.
                        fragment.merchantTransactionId = fragment.referenceEdit.getText().toString();
                        fragment.fetchAddMoneyLimit();
                    }
                }
            }
        }
    }
}
