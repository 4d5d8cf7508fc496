/*
 * Handles clicks in a BuyMembershipFragment, with the type given at construction choosing the
 * action. Type 0 opens a dialog offering camera, gallery or close. Type 1 checks the form and
 * splits the amount between wallet and online payment before calling purchaseMembership. Any other
 * type only warns when the amount is above the fragment's latitude value. The chosen split is
 * written back into the fragment's paymentMode, latitude and longitude fields.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.customer.sdpay.Activities.DismissClickListener;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

public final class PaymentClickListener implements View.OnClickListener {
    // 0: pick image, 1: pay, other: wallet balance check
    public final int type;
    public final BuyMembershipFragment fragment;

    public PaymentClickListener(BuyMembershipFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BuyMembershipFragment buyMembershipFragment3 = this.fragment;
                buyMembershipFragment3.getClass();
                // Each click builds a new Dialog. Both CameraOrGalleryClickListeners receive this
                // dialog, with 0 for the camera icon and 1 for the gallery icon, and the close
                // text gets a DismissClickListener.
                Dialog dialog = new Dialog(buyMembershipFragment3.getContext(), R.style.DialogTheme);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_select_image_from);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_close);
                AppCompatImageView appCompatImageView = (AppCompatImageView) dialog.findViewById(R.id.iv_camera);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) dialog.findViewById(R.id.iv_gallery);
                appCompatImageView.setOnClickListener(new CameraOrGalleryClickListener(buyMembershipFragment3, dialog, 0));
                appCompatImageView2.setOnClickListener(new CameraOrGalleryClickListener(buyMembershipFragment3, dialog, 1));
                textView.setOnClickListener(new DismissClickListener(dialog, 1));
                if (!dialog.isShowing()) {
                    dialog.show();
                    break;
                }
                break;
            case 1:
                BuyMembershipFragment buyMembershipFragment = this.fragment;
                // Continues only when validateForm returns false. The nanoTime value is only
                // logged.
                if (!buyMembershipFragment.validateForm()) {
                    Log.e("orderid", "" + (System.nanoTime() * 2));
                    // The button stays disabled through the purchase; only the minimum-amount
                    // branch re-enables it here.
                    buyMembershipFragment.addBusinessButton.setEnabled(false);
                    // An unchecked wallet means online payment only. For example, an amount of "8"
                    // fails the minimum of 10 and shows the alert, while "250" sets longitude to
                    // 250 and latitude to 0.
                    if (!buyMembershipFragment.walletCheckBox.isChecked()) {
                        buyMembershipFragment.paymentMode = "Online";
                        if (Double.parseDouble(buyMembershipFragment.amount) < 10.0d) {
                            AppUtils.showAlert("Error", "Minimum Amount Should be 10", buyMembershipFragment.getActivity(), null);
                            buyMembershipFragment.addBusinessButton.setEnabled(true);
                            break;
                        } else {
                            buyMembershipFragment.longitude = Double.parseDouble(buyMembershipFragment.amount);
                            buyMembershipFragment.latitude = 0.0d;
                            buyMembershipFragment.purchaseMembership();
                            break;
                        }
                    } else if (buyMembershipFragment.walletCheckBox.isChecked() && Double.parseDouble(buyMembershipFragment.amount) <= buyMembershipFragment.latitude) {
                        buyMembershipFragment.paymentMode = "Wallet";
                        buyMembershipFragment.latitude = Double.parseDouble(buyMembershipFragment.amount);
                        buyMembershipFragment.longitude = 0.0d;
                        buyMembershipFragment.purchaseMembership();
                        break;
                    } else if (buyMembershipFragment.walletCheckBox.isChecked() && buyMembershipFragment.latitude > 0.0d && Double.parseDouble(buyMembershipFragment.amount) > buyMembershipFragment.latitude) {
                        buyMembershipFragment.paymentMode = "Both";
                        double parseDouble = Double.parseDouble(buyMembershipFragment.amount) - buyMembershipFragment.latitude;
                        buyMembershipFragment.longitude = parseDouble;
                        if (!(parseDouble > 1.0d)) {
                            buyMembershipFragment.longitude = 1.0d;
                        }
                        buyMembershipFragment.purchaseMembership();
                        break;
                    }
                }
                break;
            default:
                BuyMembershipFragment buyMembershipFragment2 = this.fragment;
                // Uses the same validateForm gate. Double.parseDouble throws NumberFormatException
                // if amount is not numeric, and when the amount does not exceed latitude nothing
                // happens.
                if (!buyMembershipFragment2.validateForm()) {
                    Log.e("orderid", "" + (System.nanoTime() * 2));
                    if (Double.parseDouble(buyMembershipFragment2.amount) > buyMembershipFragment2.latitude) {
                        AppUtils.showAlert("Error", "Sorry You Do not have enough Balance in Wallet.", buyMembershipFragment2.getActivity(), null);
                        break;
                    }
                }
                break;
        }
    }
}
